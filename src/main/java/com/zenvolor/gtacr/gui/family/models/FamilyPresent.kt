/*
 * Pairs a present's name with its value, both held as strings; data class equality compares both.
 */
package com.zenvolor.gtacr.gui.family.models

data class FamilyPresent(
    val thisPresentsName: String,
    val thisPresentsValue: String
)
