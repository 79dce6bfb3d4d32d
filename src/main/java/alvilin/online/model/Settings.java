/*
 * Holds one integer version that Gson reads from and writes to the JSON key "version".
 */
package alvilin.online.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Settings {
    @SerializedName("version")
    @Expose
    private int version;

    public Settings(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }
}
