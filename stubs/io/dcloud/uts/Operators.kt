// Stand-in for the engine's operators on Number: numeric compare, and substring by Number indexes.
package io.dcloud.uts

operator fun Number.compareTo(other: Number): Int = toDouble().compareTo(other.toDouble())

fun String.substring(start: Number, end: Number): String = subSequence(start.toInt(), end.toInt()).toString()
