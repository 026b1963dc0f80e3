// Stand-in for json-logic-kmp's ComparePrecisionDateFormatter (string.compareToDate, not served by
// any registry). The tree's code uses it only as the base of the Zendesk attachment statuses.
package string.compareToDate

abstract class ComparePrecisionDateFormatter
