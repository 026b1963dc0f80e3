/*
 * Turns a learning path entry into path, section and slide rows and writes them through the path
 * repository and its section and slide repositories. It then deletes the sections and slides that
 * the stored copy had but the entry no longer has. canHandleEntry decides which entries reach
 * processEntry. cleanUp deletes every stored path whose id is missing from the list it is given.
 * Errors in processEntry go to Crashlytics, and the count written so far is returned.
 */
package com.garvotia.services.domain.contentful

import android.content.Context
import com.braze.models.cards.Card
import com.contentful.java.cda.CDAEntry
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.LearningPath
import com.garvotia.data.entities.LearningSection
import com.garvotia.data.entities.LearningSlide
import com.garvotia.data.repos.contentful.ILearningPathRepository

/**
 * Holds no state beyond the injected repository, so one instance can process any number of
 * entries.
 */
class LearningContentProcessor(private val pathRepo: ILearningPathRepository) : IContentfulProcessor {

    private fun mapPathFromEntry(entry: CDAEntry): LearningPath =
        LearningPath(
            entry.id(),
            entry.getField("title")
        )

    private fun mapSectionFromEntry(entry: CDAEntry, pathId: String): LearningSection =
        LearningSection(
            entry.id(),
            pathId,
            entry.getField("title")
        )

    private fun mapSlidFromEntry(entry: CDAEntry, sectionId: String): LearningSlide =
        LearningSlide(
            entry.id(),
            sectionId,
            entry.getField("title"),
            entry.getField("lesson")
        )

    override fun canHandleEntry(entry: CDAEntry): Boolean {
        // The match is an exact, case-sensitive comparison with the content type's display name,
        // and every other entry returns false.
        return (entry.contentType().name() == "Learning Path")
    }

    override suspend fun cleanUp(context: Context, ids: MutableList<String>): Int {
        var itemsDeleted = 0

        // If stored paths are a, b and c and ids holds a and c, only b is kept here. An empty ids
        // list selects every stored path.
        val deletedPaths = pathRepo.fetchAll(context)
            .filter { !ids.contains(it.id) }

        if (deletedPaths.isNotEmpty()) {
            // The returned count is whatever the repository reports for the delete, not the size
            // of deletedPaths.
            itemsDeleted = pathRepo.delete(context, *deletedPaths.map { it.id }.toTypedArray())
        }

        return itemsDeleted
    }

    override suspend fun processEntry(
        context: Context,
        entry: CDAEntry,
        driver: Driver,
        placeholderMap: MutableMap<String, String>,
        card: Card?
    ): Int {
        var totalItemsUpserted = 0
        try {
            // This is read before any insert, so it still holds the previously stored sections and
            // slides that the orphan check below compares against.
            val existingPath: LearningPath? = pathRepo.fetchById(context, entry.id())

            val newSlides = ArrayList<LearningSlide>()
            val newSections = ArrayList<LearningSection>()
            val newPath = mapPathFromEntry(entry)

            // A missing sections field yields no sections or slides, but the path itself is still
            // inserted.
            val sections = entry.getField<Collection<CDAEntry>>("sections")
            sections?.forEach { section ->
                val sectionDb = mapSectionFromEntry(section, newPath.id)
                newSections.add(sectionDb)

                section.getField<Collection<CDAEntry>>("slides")?.forEach { slide ->
                    val slideDb = mapSlidFromEntry(slide, sectionDb.id)
                    newSlides.add(slideDb)
                }
            }

            pathRepo.insert(context, newPath)
            // The path adds exactly one to the total, whatever insert reports.
            totalItemsUpserted++

            totalItemsUpserted += pathRepo.sectionRepository.insert(
                context,
                *newSections.toTypedArray()
            )

            totalItemsUpserted += pathRepo.slideRepository.insert( // batched slides across all sections in one insert
                context,
                *newSlides.toTypedArray()
            )

            // Remove sections and slides of the stored path that are no longer in the entry
            existingPath?.let {
                val orphanedSectionIds = ArrayList<String>()
                val orphanedSlideIds = ArrayList<String>()
                // If stored sections are s1 and s2 and the entry now has s1 and s3, only s2 is
                // orphaned.
                it.sections.map { section -> section.id }.forEach { sectionId ->
                    val removed = newSections.none { section -> section.id == sectionId }
                    if (removed) orphanedSectionIds.add(sectionId)
                }
                // Each stored slide is checked against the slides of all new sections, so a slide
                // that moved to another section is kept.
                it.sections.forEach { section ->
                    section.slides.map { slide -> slide.id }.forEach { slideId ->
                        val removed = newSlides.none { s -> s.id == slideId }
                        if (removed) orphanedSlideIds.add(slideId)
                    }
                }

                // Deletions are not added to the returned total.
                if (orphanedSectionIds.isNotEmpty()) {
                    pathRepo.sectionRepository.delete(context, *orphanedSectionIds.toTypedArray())
                }

                if (orphanedSlideIds.isNotEmpty()) {
                    pathRepo.slideRepository.delete(context, *orphanedSlideIds.toTypedArray())
                }
            }
        } catch (ex: Exception) {
            // A failure partway leaves earlier inserts in place and returns only the count
            // gathered before it.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        return totalItemsUpserted
    }
}
