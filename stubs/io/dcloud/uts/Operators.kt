// Stand-in for the engine's operators on Number: numeric compare.
package io.dcloud.uts

/**
 * Both sides become Double, so an Int and a Long holding equal values compare as 0.
 */
operator fun Number.compareTo(other: Number): Int = toDouble().compareTo(other.toDouble())
