/*
 * Loads a learning path together with its sections and slides. handleFullJoinQuery builds one flat
 * joined cursor for a path id taken from a URI. fetchById queries the full-join URI and folds
 * those rows into a single LearningPath, adding sections and then slides as rows arrive. Sections
 * and slides can also be reached through their own plain repositories.
 */
package com.garvotia.data.repos.contentful.impl

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garvotia.data.entities.LearningPath
import com.garvotia.data.entities.LearningSection
import com.garvotia.data.entities.LearningSlide
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.provider.ProviderContract.LearningPaths
import com.garvotia.data.provider.ProviderContract.LearningSections
import com.garvotia.data.provider.ProviderContract.LearningSlides
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.contentful.ILearningPathRepository
import com.garvotia.data.repos.contentful.ILearningSectionRepository
import com.garvotia.data.repos.contentful.ILearningSlideRepository

object LearningPathRepository : BaseRepository<LearningPath, String>(LearningPaths, LearningPath), ILearningPathRepository {

    /**
     * These anonymous repositories add nothing to the base behaviour; they only bind each table's
     * contract and mapper.
     */
    override val sectionRepository: ILearningSectionRepository =
        object : BaseRepository<LearningSection, String>(LearningSections, LearningSection), ILearningSectionRepository {}

    override val slideRepository: ILearningSlideRepository =
        object : BaseRepository<LearningSlide, String>(LearningSlides, LearningSlide), ILearningSlideRepository {}

    /**
     * Example: for a contract whose TABLE is t, the column name becomes "t.name AS t_name".
     */
    fun ProviderContract.mapColumn(columnName: String) = "$TABLE.$columnName AS ${TABLE}_$columnName"

    /**
     * SELECT path columns, section columns, slide columns
     * FROM learning_path_table
     * INNER JOIN learning_section_table ON learning_path_table._id = learning_section_table.learning_path_id
     * INNER JOIN learning_slide_table ON learning_section_table._id = learning_slide_table.learning_section_id
     * WHERE learning_path_table._id = ?
     * ORDER BY learning_path_table._id, learning_section_table._id
     */
    fun handleFullJoinQuery(db: SupportSQLiteDatabase, uri: Uri): Cursor {
        // The path id is the last URI segment and is bound as a query argument rather than placed
        // in the SQL text.
        val lastPathSegmentId = uri.pathSegments.last()

        // Because both joins are inner, a path with no sections, or with sections that have no
        // slides, gives no rows. Ordering by section id keeps all rows of one section next to each
        // other.
        return db.query(
            """
            SELECT 

            ${LearningPaths.TABLE_PROJECTION.joinToString(", ")},
            ${LearningSections.TABLE_PROJECTION.joinToString(", ")},
            ${LearningSlides.TABLE_PROJECTION.joinToString(", ")}

            FROM ${LearningPaths.TABLE}
            INNER JOIN ${LearningSections.TABLE} ON ${LearningPaths.TABLE}._id 
            = ${LearningSections.TABLE}.learning_path_id
            INNER JOIN ${LearningSlides.TABLE} ON ${LearningSections.TABLE}._id 
            = ${LearningSlides.TABLE}.learning_section_id
            
            WHERE ${LearningPaths.TABLE}._id = ?

            ORDER BY ${LearningPaths.TABLE}._id, 
            ${LearningSections.TABLE}._id
        """.trimIndent(), arrayOf(lastPathSegmentId)
        )

    }

    override fun fetchById(context: Context, id: String): LearningPath? {

        val uri: Uri = LearningPaths.getFullJoinUri(id)

        var learningPath: LearningPath? = null

        // A null cursor or zero rows leaves learningPath null, and null is returned.
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->

            while (!cursor.isAfterLast && cursor.moveToNext()) {

                // Every row repeats the path columns, but only the path built from the first row
                // is kept.
                val fetchedLearningPath = LearningPath.fromCursor(cursor)

                if (learningPath == null) {
                    learningPath = fetchedLearningPath
                }

                LearningSection.fromCursor(cursor)
                    .let {
                        // contains relies on LearningSection equality, so a section repeated
                        // across rows is added only once.
                        if (!learningPath!!.sections.contains(it)) {
                            learningPath!!.sections.add(it)
                        }
                    }

                // Each slide goes to the last section added. Example: rows (s1,a), (s1,b), (s2,c)
                // give s1 the slides a and b, and s2 the slide c.
                learningPath!!.sections.last().let { section ->

                    LearningSlide.fromCursor(cursor).let {
                        section.slides += it
                    }
                }
            }
        }

        return learningPath
    }
}
