/*
 * Pairs an answer id and optional text with a mutable checked flag, which starts false.
 */
package com.zenvolor.gtacr.gui.drivingschool

class DrivingAnswer(var id: Int, var answersText: String?, var isChecked: Boolean = false)
