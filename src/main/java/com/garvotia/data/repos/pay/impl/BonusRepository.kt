/*
 * Reads and deletes incomplete bonuses through the content provider, folding each bonus's goals
 * back into it. fetchWithArguments queries the join URI, whose rows pair a bonus with a goal, so a
 * bonus with several goals spans several rows; rows are merged by bonus id in first-seen order.
 * handleFetchAll builds a bonus-goal left join directly against a database.
 */
package com.garvotia.data.repos.pay.impl

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garvotia.data.entities.Goal
import com.garvotia.data.entities.IncompleteBonus
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.provider.ProviderContract.Goals
import com.garvotia.data.provider.ProviderContract.IncompleteBonuses
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.pay.IBonusRepository

object BonusRepository : BaseRepository<IncompleteBonus, String>(ProviderContract.IncompleteBonuses, IncompleteBonus.Companion), IBonusRepository {

    override fun deleteForPayPeriod(context: Context, payPeriodId: Long) {
        // The column is qualified with the table name and the id is bound as a string, e.g. pay
        // period 42 gives "...pay_period_id = ?" with ["42"].
        deleteWithArguments(context,
                "${ProviderContract.IncompleteBonuses.TABLE}.pay_period_id = ?", arrayOf(payPeriodId.toString()))
    }

    public override fun fetchWithArguments(context: Context,
                                           where: String?,
                                           args: Array<String>?,
                                           sort: String?): List<IncompleteBonus> {
        val bonuses = mutableListOf<IncompleteBonus>()
        // A null cursor yields an empty list; use closes the cursor even if mapping throws.
        context.contentResolver.query(
                IncompleteBonuses.BONUS_JOIN_URI,
                null,
                where,
                args,
                sort)?.use { cursor ->
            while (cursor.moveToNext() && !cursor.isAfterLast) {
                val bonus = IncompleteBonus.fromCursor(cursor)
                // Only the first row for an id adds a bonus; later rows with that id contribute
                // just their goal. Each check scans the list, so cost grows with rows times
                // bonuses.
                if (bonuses.none { it.id == bonus.id }) {
                    bonuses.add(bonus)
                }

                // Goals go onto the stored instance, not this row's copy, so rows (b1,g1),
                // (b1,g2), (b2,no goal) give b1 with g1 and g2 and b2 with none.
                val curr = bonuses.first { it.id == bonus.id }
                try {
                    // Any exception while reading the goal is swallowed, so that row adds nothing
                    // beyond its bonus.
                    with(Goal.fromCursor(cursor)) {
                        // Sometimes a bonus has multiple goals
                        if (curr.goals.none { it.id == this.id }) {
                            curr.goals.add(this)
                        }
                    }
                } catch (e: Exception) {
                    //No Goal attributed to bonus
                }
            }
        }

        return bonuses
    }

    /**
     * The left join keeps bonuses that have no goals. Goal id ascending fixes the order goals are
     * read in. A selection filters the joined rows, its arguments bound.
     */
    internal fun handleFetchAll(db: SupportSQLiteDatabase, selection: String?, selectionArgs: Array<out String>?) =
            db.query("""
            select
            ${IncompleteBonuses.TABLE_PROJECTION.joinToString(", ")},
            ${Goals.TABLE_PROJECTION.joinToString(", ")}
            from ${IncompleteBonuses.TABLE}
            left join ${Goals.TABLE}
            on ${Goals.TABLE}.bonus_id = 
            ${IncompleteBonuses.TABLE}._id
            ${selection?.let { "where $it" } ?: ""}
            order by ${Goals.TABLE}._id asc
        """.trimIndent(), selectionArgs ?: emptyArray())
}
