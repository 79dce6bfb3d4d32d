/*
 * Gson fills this from the JSON keys "server" (a number) and "nicks" (a list of strings).
 */
package alvilin.online.model

import com.google.gson.annotations.SerializedName

data class AdminsList (
    @SerializedName("server")
    val server: Int,
    @SerializedName("nicks")
    val nicks: ArrayList<String>
){
    companion object {
        const val stable = 8
    }
}
