/*
 * Renders a titled text table, padding each cell to the widest entry in its column and centring
 * the title. Row 0 sets the column count, so data must not be empty and no row may be shorter than
 * row 0.
 */
package com.alvotia.internal

internal object TableFormatter {
    fun formatTable(
        title: String,
        data: Array<Array<String>>
    ): String {
        // Widest cell of each column
        val maxLengths =
            data[0].indices.map { number -> data.indices.maxOfOrNull { data[it][number].length } ?: 0 }
        // Total width is the sum of the cell widths, plus two per column, plus two. For example,
        // column widths 5 and 3 give 8 + 4 + 2 = 14.
        val width = maxLengths.sum() + 2 * data[0].size + 2
        val lengths = "".repeat(width)
        val table = StringBuilder(" \n")
        table.append(String.format("", lengths))
        table.append("")
        // With odd padding, the extra space goes on the right. For example, width 14 and a
        // 5-character title give padding 7, left 3 and right 4. A title longer than width - 2
        // makes padding negative, and repeat then throws.
        val padding = width - title.length - 2
        val left = padding / 2
        val right = padding - left
        table.append("${" ".repeat(left)}$title${" ".repeat(right)}")
        table.append("")
        table.append(String.format("", lengths))
        data.indices.forEach { row ->
            table.append("")
            data[row].indices.forEach { col ->
                table.append(data[row][col].padEnd(maxLengths[col]))
                table.append("")
            }
            table.delete(table.length - 3, table.length)
            table.append("")
        }
        table.append(String.format("", lengths))
        return table.toString()
    }
}
