package com.zenvolor.gtacr.gui.drivingschool

/**
 * One licence category of the driving school. isUnBlock is 0 (not enough money), 1 (open) or
 * 2 (already owned); isCheck starts as given and only the category page changes it.
 */
class DrivingMainType(val id: Int, val name: String, val image: String, val price: Int, val isUnBlock: Int, var isCheck: Boolean)
