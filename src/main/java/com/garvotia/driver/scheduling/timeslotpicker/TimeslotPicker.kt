/*
 * Synchronises a header row, a time sidebar and a grid of columns, each holding its own vertical
 * row list, into one scrollable timeslot table. Each gesture has a driving view, picked by its
 * touch listener. The scroll listener copies that view's movement to its peers and snaps them to a
 * cell edge once scrolling stops. Holding a finger down for 1200 ms enters multi-select mode:
 * scrolling is locked, and dragging selects or deselects each cell under the finger. Near an edge,
 * the drag auto-scrolls one cell every 600 ms until it is lifted. Each selection change refreshes
 * the header hours and tells changeListener when the session's changed state flips.
 */
package com.garvotia.driver.scheduling.timeslotpicker

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.data.entities.ScheduleTimeSlot
import com.garvotia.driver.R
import com.garvotia.driver.databinding.WidgetTimeslotPickerBinding
import com.garvotia.driver.scheduling.timeslotpicker.model.BusinessDay
import org.joda.time.DateTimeZone
import kotlin.math.abs
import kotlin.math.max

/**
 * Passes itself to ColumnAdapter twice, as the scroll coordinator that reports the current
 * vertical position and offset, and as the selection listener whose onSelectionChanged runs after
 * cells change.
 */
class TimeslotPicker(context: Context, attr: AttributeSet) : FrameLayout(context, attr), ColumnAdapter.ScrollCoordinator, RowAdapter.SelectionListener {

    /**
     * Direction of the auto-scroll that is repeating; None stops the queued step runnables from
     * rescheduling themselves.
     */
    enum class AutoScroll {
        None, Left, Right, Up, Down
    }

    /**
     * onSessionStateChanged fires only when "any slot changed" flips; onMultiSelectEnded gets the
     * drag's select/deselect mode and the number of changes including the first cell.
     */
    interface SessionChangeListener {
        fun onSessionStateChanged()
        fun onMultiSelectEnded(selecting: Boolean, count: Int)
    }

    var changeListener: SessionChangeListener? = null

    /**
     * Replaced only by setData, and never with an empty list.
     */
    var data: List<BusinessDay> = listOf()
        private set
    private lateinit var binding: WidgetTimeslotPickerBinding
    private lateinit var touchListener: View.OnTouchListener
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private lateinit var interactionListener: RecyclerView.SimpleOnItemTouchListener
    /**
     * Tag of the recycler last touched; the scroll listener acts only for the recycler whose tag
     * equals it. Tags starting with "v" are treated as vertical and "h" as horizontal, and "N/A"
     * matches no recycler until a touch.
     */
    private var viewTag = "N/A"
    /**
     * Cleared while code scrolls views itself, so those programmatic scrolls are not copied to
     * peers a second time.
     */
    private var userScrollingEnabled = true
    /**
     * Last touch point in selectionGrid coordinates, used to find the cell under the finger.
     */
    private var lastX: Float = 0F
    private var lastY: Float = 0F
    private var inMultiSelectMode: Boolean = false
    /**
     * Result of the first cell's multiSelect(): whether this drag selects or deselects.
     */
    private var selectMode: Boolean = false
    private var isSessionChanged = false
    private var multiSelectChangedCount = 0
    private var autoScroll = AutoScroll.None
    /**
     * Adapter positions of the first column and first row that snapping and auto-scroll align to.
     */
    private var scrollXPosition: Int = 0
    private var scrollYPosition: Int = 0
    private var initialYPosition: Int = 0
    private var colWidth = LinearLayout.LayoutParams.WRAP_CONTENT
    private var rowHeight = LinearLayout.LayoutParams.WRAP_CONTENT
    /**
     * Vertical offset used whenever vertical lists are aligned to a row; set in inflate to just
     * under half a row.
     */
    final override var scrollYOffset: Int = 0
        private set
    private var underMaxWeeklyHours = true

    /**
     * Listeners must exist before inflate, because inflate hands them to the adapter and the
     * recyclers.
     */
    init {
        createListeners()
        inflate(context)
    }

    override val scrollPosition: Int get() = scrollYPosition

    @SuppressLint("ClickableViewAccessibility")
    private fun createListeners() {
        // Returns false so the touch is still handled normally; it only records which recycler
        // drives the gesture.
        touchListener = OnTouchListener { view, _ ->
            viewTag = view.tag as String
            false
        }

        // A long press starts multi-select mode
        val longPress: Runnable = Runnable {
            // Posted on ACTION_DOWN and removed by any scroll or by the finger lifting, so it runs
            // only after 1200 ms held still.
            lock()
        }

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Each time any list settles, taps are briefly caught, not just on the driving
                // list.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pauseUserInteraction()
                }
                // Only the driving recycler snaps; the others follow through snapToX or snapToY.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.tag == viewTag) {
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    if (viewTag.startsWith("v")) {
                        // Skips snapping when the last item is already the recorded position and
                        // fully visible.
                        if (scrollYPosition != recyclerView.adapter!!.itemCount - 1 || manager.findLastCompletelyVisibleItemPosition() != scrollYPosition) {
                            // When the last item is partly on screen, scrolls it fully into view
                            // instead of aligning the first item.
                            if (manager.findLastVisibleItemPosition() == recyclerView.adapter!!.itemCount - 1) {
                                scrollYPosition = manager.findLastVisibleItemPosition()
                                snapToYPosition()
                                return
                            }

                            scrollYPosition = manager.findFirstVisibleItemPosition()
                            val view = manager.findViewByPosition(scrollYPosition)!!
                            // Rounds to the nearer row edge: with 100 px rows and top at -60, 60
                            // >= 50, so it scrolls by bottom (40) and moves to the next row; at
                            // -30 it scrolls back by -30.
                            if (Math.abs(view.top) >= (view.bottom - view.top) / 2) {
                                snapToY(view.bottom)
                                scrollYPosition++
                            } else if (view.top != 0) {
                                snapToY(view.top)
                            }
                        }
                    } else if (viewTag.startsWith("h")) {
                        // Mirror of the vertical case using columns, left and right.
                        if (scrollXPosition != recyclerView.adapter!!.itemCount - 1 || manager.findLastCompletelyVisibleItemPosition() != scrollXPosition) {
                            if (manager.findLastVisibleItemPosition() == recyclerView.adapter!!.itemCount - 1) {
                                scrollXPosition = manager.findLastVisibleItemPosition()
                                snapToXPosition()
                                return
                            }

                            scrollXPosition = manager.findFirstVisibleItemPosition()
                            val view = manager.findViewByPosition(scrollXPosition)!!

                            if (abs(view.left) >= (view.right - view.left) / 2) {
                                snapToX(view.right)
                                scrollXPosition++
                            } else if (view.left != 0) {
                                snapToX(view.left)
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any scroll cancels a pending long press, so a fling never enters multi-select.
                removeCallbacks(longPress)
                // Peers scrolled by scrollBy fire this callback too, but their tag differs from
                // viewTag, so movement is never echoed back.
                if(userScrollingEnabled && recyclerView.tag == viewTag) {
                    if (viewTag.startsWith("h")) {
                        getHorizontalScrollers().forEach {
                            if (it.tag != viewTag) it.scrollBy(dx, 0)
                        }
                    } else if (viewTag.startsWith("v")) {
                        getVerticalScrollers().forEach {
                            if (it.tag != viewTag) it.scrollBy(0, dy)
                        }
                    }
                }
            }
        }

        interactionListener = object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {

                // Down starts the long-press timer and stores the point that lock() will use to
                // find the first cell.
                if(e.action == MotionEvent.ACTION_DOWN) {
                    lastX = e.x
                    lastY = e.y
                    postDelayed(longPress, 1200)

                } else if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL){

                    // Lifting or cancelling ends any auto-scroll and, if a drag was active, ends
                    // multi-select.
                    removeCallbacks(longPress)
                    haltAutoScroll()
                    if(inMultiSelectMode) unlock()

                } else {
                    // Every other action, such as a move, updates the point and, during a drag,
                    // applies the drag's mode to the cell under it.
                    lastX = e.x
                    lastY = e.y

                    if (inMultiSelectMode) {

                        // Deselecting is always allowed; selecting only while underMaxWeeklyHours
                        // holds.
                        if (!this@TimeslotPicker.selectMode || underMaxWeeklyHours) multiSelect()

                        // Edge zones are a quarter cell deep at the bottom and right and at or
                        // beyond 0 at the top and left; vertical zones are checked first, and a
                        // point in no zone stops auto-scroll.
                        if (e.y >= binding.selectionGrid.height - rowHeight / 4) {
                            if (autoScroll != AutoScroll.Down) autoScrollDown()

                        } else if (e.y <= 0) {
                            if (autoScroll != AutoScroll.Up) autoScrollUp()

                        } else if (e.x >= binding.selectionGrid.width - colWidth / 4) {
                            if (autoScroll != AutoScroll.Right) autoScrollRight()

                        } else if (e.x <= 0) {
                            if (autoScroll != AutoScroll.Left) autoScrollLeft()

                        } else {
                            haltAutoScroll()
                        }
                    }
                }
                // Never intercepts, so the cell views still receive the events.
                return false
            }
        }
    }

    /**
     * Initialised after the init block runs, so nothing reached during construction may use these
     * fields.
     */
    private val autoScrollDelayMS = 600L
    /**
     * Each step reruns its scroll only if the direction was not changed or halted in the meantime.
     */
    private val autoScrollDownStep = Runnable { if (autoScroll == AutoScroll.Down) autoScrollDown() }
    private val autoScrollUpStep = Runnable { if (autoScroll == AutoScroll.Up) autoScrollUp() }
    private val autoScrollLeftStep = Runnable { if (autoScroll == AutoScroll.Left) autoScrollLeft() }
    private val autoScrollRightStep = Runnable { if (autoScroll == AutoScroll.Right) autoScrollRight() }
    /**
     * Scrolls all vertical lists down one row and queues the next step.
     */
    private fun autoScrollDown() {
        autoScroll = AutoScroll.Down

        val manager = binding.sideBar.layoutManager as LinearLayoutManager
        val lastVisible = manager.findLastVisibleItemPosition()
        val bottom = binding.sideBar.adapter!!.itemCount - 1
        // With 20 rows and the last one visible, the position is clamped to the last visible row
        // rather than passing it.
        scrollYPosition++
        if(lastVisible == bottom) scrollYPosition = lastVisible

        // Each list is unlocked just long enough for its own scrollBy and locked again, so the
        // user still cannot scroll it during the drag.
        userScrollingEnabled = false
        getVerticalScrollers().forEach {
            it.unlock()
            it.scrollBy(0,rowHeight)
        }
        getVerticalScrollers().forEach {
            it.lock()
        }

        // Repeats every 600 ms until haltAutoScroll or a direction change.
        handler.postDelayed(autoScrollDownStep, autoScrollDelayMS)
    }

    /**
     * Scrolls up one row; if the first visible row is 0, the position stays at 0.
     */
    private fun autoScrollUp() {
        autoScroll = AutoScroll.Up

        val manager = binding.sideBar.layoutManager as LinearLayoutManager
        val firstVisible = manager.findFirstVisibleItemPosition()
        scrollYPosition = firstVisible - 1
        if(scrollYPosition < 0) scrollYPosition = 0

        userScrollingEnabled = false
        getVerticalScrollers().forEach {
            it.unlock()
            it.scrollBy(0,-rowHeight)
        }
        getVerticalScrollers().forEach {
            it.lock()
        }

        handler.postDelayed(autoScrollUpStep, autoScrollDelayMS)
    }

    /**
     * Scrolls the header and grid one column left, keeping the position at 0 or above.
     */
    private fun autoScrollLeft() {
        autoScroll = AutoScroll.Left

        val manager = binding.topBar.layoutManager as LinearLayoutManager
        val firstVisible = manager.findFirstVisibleItemPosition()
        scrollXPosition = firstVisible - 1
        if(scrollXPosition < 0) scrollXPosition = 0

        userScrollingEnabled = false
        getHorizontalScrollers().forEach {
            it.unlock()
            it.scrollBy(-colWidth,0)
        }
        getHorizontalScrollers().forEach {
            it.lock()
        }

        handler.postDelayed(autoScrollLeftStep, autoScrollDelayMS)
    }

    /**
     * Same pattern as autoScrollDown, applied to columns.
     */
    private fun autoScrollRight() {
        autoScroll = AutoScroll.Right

        val manager = binding.topBar.layoutManager as LinearLayoutManager
        val lastVisible = manager.findLastVisibleItemPosition()
        val bottom = binding.topBar.adapter!!.itemCount - 1
        scrollXPosition++
        if(lastVisible == bottom) scrollXPosition = lastVisible
        userScrollingEnabled = false
        getHorizontalScrollers().forEach {
            it.unlock()
            it.scrollBy(colWidth,0)
        }

        getHorizontalScrollers().forEach {
            it.lock()
        }

        handler.postDelayed(autoScrollRightStep, autoScrollDelayMS)
    }

    private fun haltAutoScroll() {
        autoScroll = AutoScroll.None
        // Removes the queued auto-scroll steps, so an already queued step cannot run
        // after a halt.
        handler.removeCallbacks(autoScrollDownStep)
        handler.removeCallbacks(autoScrollUpStep)
        handler.removeCallbacks(autoScrollLeftStep)
        handler.removeCallbacks(autoScrollRightStep)
    }

    /**
     * Makes clickCatcher clickable for 200 ms and then clickable no longer.
     */
    private fun pauseUserInteraction() {
        binding.clickCatcher.isClickable = true
        postDelayed({ binding.clickCatcher.isClickable = false}, 200)
    }

    /**
     * Scrolls the header and grid together by dx and, after 200 ms, forces both to exactly
     * scrollXPosition so they cannot drift apart.
     */
    private fun snapToX(dx: Int) {
        userScrollingEnabled = false
        getHorizontalScrollers().forEach {
            it.smoothScrollBy(dx, 0)
        }

        handler.postDelayed({
            getHorizontalScrollers().forEach {
                val manager = (it.layoutManager as (LinearLayoutManager))
                manager.scrollToPositionWithOffset(scrollXPosition, 0)
            }
            userScrollingEnabled = true
        }, 200)
    }

    /**
     * Unlike snapToX, no forced alignment follows; scrolling is re-enabled after 200 ms.
     */
    private fun snapToXPosition() {
        userScrollingEnabled = false
        getHorizontalScrollers().forEach {
            it.smoothScrollToPosition(scrollXPosition)
        }

        handler.postDelayed({
            userScrollingEnabled = true
        }, 200)
    }

    /**
     * dy is reduced by scrollYOffset so rows end at the same offset used in alignment, and after
     * 200 ms every vertical list is forced to scrollYPosition at that offset.
     */
    private fun snapToY(dy: Int) {
        userScrollingEnabled = false
        getVerticalScrollers().forEach { it.smoothScrollBy(0, dy - scrollYOffset) }

        handler.postDelayed({
            getVerticalScrollers().forEach {
                val manager = (it.layoutManager as (LinearLayoutManager))
                manager.scrollToPositionWithOffset(scrollYPosition, scrollYOffset)
            }
            userScrollingEnabled = true
        }, 200)
    }

    private fun snapToYPosition() {
        userScrollingEnabled = false
        getVerticalScrollers().forEach {
            it.smoothScrollToPosition(scrollYPosition)
        }

        handler.postDelayed({
            userScrollingEnabled = true
        }, 200)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun inflate(context: Context) {
        // Cell sizes replace the WRAP_CONTENT placeholders before any adapter gets them.
        colWidth = context.resources.getDimensionPixelSize(R.dimen.timeslot_picker_cell_width)
        rowHeight = context.resources.getDimensionPixelSize(R.dimen.timeslot_picker_cell_height)

        val halfRow = rowHeight / 2.0F
        // With 100 px rows this gives 49, and the sidebar and gradient are shifted up 50 px.
        scrollYOffset = rowHeight / 2 - 1
        val inflater = LayoutInflater.from(context)
        binding = WidgetTimeslotPickerBinding.inflate(inflater, this, true)
        binding.sideBar.translationY = -halfRow
        binding.bottomGradient.translationY = -halfRow

        binding.topBar.layoutManager = LockableLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.sideBar.layoutManager = LockableLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.selectionGrid.layoutManager = LockableLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The header is one row tall.
        binding.topBar.layoutParams = binding.topBar.layoutParams.also {
            it.height = rowHeight
        }

        binding.topBar.adapter = HeaderAdapter(resources, colWidth)
        binding.sideBar.adapter = SidebarAdapter(rowHeight)
        // The grid adapter gets the touch and scroll listeners so the inner row lists can drive
        // scrolling.
        binding.selectionGrid.adapter = ColumnAdapter(colWidth, rowHeight, touchListener, this, scrollListener, this)

        // Watches grid touches for long presses, drag selection and edge auto-scroll.
        binding.selectionGrid.addOnItemTouchListener(interactionListener)
        binding.topBar.setOnTouchListener(touchListener)
        binding.sideBar.setOnTouchListener(touchListener)
        binding.selectionGrid.setOnTouchListener(touchListener)
        binding.topBar.addOnScrollListener(scrollListener)
        binding.selectionGrid.addOnScrollListener(scrollListener)
        binding.sideBar.addOnScrollListener(scrollListener)
    }

    private fun lock() {
        // UnavailableSlotException aborts without entering multi-select. The result of the first
        // cell sets whether the whole drag selects or deselects, and nothing starts when no cell is
        // under the finger.
        selectMode = try { getViewHolderForCoordinates(lastX, lastY)?.multiSelect() ?: return } catch (e: RowAdapter.UnavailableSlotException) { return }
        // The first cell already counts as one change.
        inMultiSelectMode = true
        multiSelectChangedCount = 1
        userScrollingEnabled = false
        getVerticalScrollers().forEach {
            it.lock()
        }

        getHorizontalScrollers().forEach {
            it.lock()
        }

        // A heavy click on API 29 and later, otherwise a 400 ms vibration, marks the start of the
        // drag.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
        } else {
            vibrator.vibrate(400)
        }

        val selectionGridLayoutManager = binding.selectionGrid.layoutManager as LinearLayoutManager

        // Also locks the row list inside each laid-out column.
        for (i in 0 until selectionGridLayoutManager.childCount) {
            val view: View? = selectionGridLayoutManager.getChildAt(i)
            val recycler: LockableRecyclerView? = view?.findViewById(R.id.rows)
            recycler?.lock()
        }
    }

    /**
     * Reports the drag to the listener before the count is cleared, then restores scrolling.
     */
    private fun unlock() {
        changeListener?.onMultiSelectEnded(selectMode, multiSelectChangedCount)
        inMultiSelectMode = false
        multiSelectChangedCount = 0
        userScrollingEnabled = true
        getVerticalScrollers().forEach {
            it.unlock()
        }

        getHorizontalScrollers().forEach {
            it.unlock()
        }
        val selections = (binding.selectionGrid.adapter as ColumnAdapter).getSelectedTimeslots()
        val output = mutableListOf<Long>()
        selections.forEach {
            output.add(it.startTime)
        }

        output.joinToString()

        val selectionGridLayoutManager = binding.selectionGrid.layoutManager as LinearLayoutManager

        // Unlocks the row lists of the laid-out columns, matching lock().
        for (i in 0 until selectionGridLayoutManager.childCount) {
            val view: View? = selectionGridLayoutManager.getChildAt(i)
            val recycler: LockableRecyclerView? = view?.findViewById(R.id.rows)
            recycler?.unlock()
        }
    }

    /**
     * Header and grid move horizontally together.
     */
    private fun getHorizontalScrollers(): List<LockableRecyclerView> {
        val scrollers = listOf(binding.topBar, binding.selectionGrid)
        return scrollers
    }

    /**
     * Sidebar plus the row list of each column that has a view; columns without a view are
     * skipped.
     */
    private fun getVerticalScrollers(): List<LockableRecyclerView> {
        val scrollers = mutableListOf(binding.sideBar)

        val selectionGridLayoutManager = binding.selectionGrid.layoutManager as LinearLayoutManager

        (0 until binding.topBar.adapter!!.itemCount).forEach {
            scrollers.add(
                selectionGridLayoutManager.findViewByPosition(it)?.findViewById<LockableRecyclerView>(R.id.rows) ?: return@forEach
            )
        }

        return scrollers
    }

    /**
     * Called after cells change; refreshes the hours shown in every laid-out header.
     */
    override fun onSelectionChanged() {
        val manager = (binding.topBar.layoutManager as LinearLayoutManager)
        (0 until manager.childCount).forEach {
            val view = manager.getChildAt(it)
            (binding.topBar.findContainingViewHolder(view!!) as HeaderAdapter.Holder).updateHours()
        }
        // Counts and gives light feedback for each cell changed during a drag.
        if(inMultiSelectMode) {
            multiSelectChangedCount++
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
            } else {
                vibrator.vibrate(200)
            }
        }
        val slots = mutableListOf<ScheduleTimeSlot>()
        data.forEach { slots.addAll(it.slots) }

        // Rescans every slot so the listener fires only on a transition.
        val changed = slots.any { it.isChanged }
        if(changed != isSessionChanged) {
            isSessionChanged = changed
            changeListener?.onSessionStateChanged()
        }
    }

    private fun multiSelect() {
        (getViewHolderForCoordinates(lastX, lastY))?.multiSelect(selectMode)
    }

    /**
     * Returns null when no column or row lies under the point.
     */
    private fun getViewHolderForCoordinates(x: Float, y: Float): RowAdapter.Holder? {
        val columnHolder = binding.selectionGrid.findChildViewUnder(x, y) ?: return null
        val rowHolder = columnHolder.findViewById<RecyclerView>(R.id.rows) ?: return null
        // x is taken modulo the column width to get a position inside the column: with 120 px
        // columns snapped to multiples of 120, x = 300 gives 60.
        val rowView = rowHolder.findChildViewUnder(x % colWidth, y) ?: return null
        return rowHolder.findContainingViewHolder(rowView) as RowAdapter.Holder
    }

    /**
     * Discards session edits by copying each slot's stored selection, with null meaning
     * unselected, and returns to the first column and the initial row.
     */
    fun reset() {
        data.forEach { day ->
            day.slots.forEach {
                it.isSessionSelected = it.isSelected ?: false
            }
        }
        (binding.selectionGrid.adapter as ColumnAdapter).setData(data)
        // A negative initial row from setData becomes 0.
        scrollYPosition = max(0, initialYPosition)
        scrollXPosition = 0
        isSessionChanged = false

        getVerticalScrollers().forEach {
            (it.layoutManager as (LockableLinearLayoutManager)).scrollToPositionWithOffset(scrollYPosition, scrollYOffset)
        }

        getHorizontalScrollers().forEach {
            (it.layoutManager as (LockableLinearLayoutManager)).scrollToPositionWithOffset(scrollXPosition, 0)
        }
    }

    /**
     * An empty list is ignored and leaves the previous data shown.
     */
    fun setData(data: List<BusinessDay>, initialScrollYPosition: Int, timezone: DateTimeZone) {
        if(data.isEmpty()) return

        this.data = data

        val allSlots = mutableListOf<ScheduleTimeSlot>()
        data.forEach { day -> allSlots.addAll(day.slots) }
        isSessionChanged = allSlots.any { it.isChanged }

        // The raw value is kept for reset, which clamps it in the same way.
        scrollYPosition = max(0, initialScrollYPosition)
        initialYPosition = initialScrollYPosition

        (binding.topBar.adapter as HeaderAdapter).setData(data)
        (binding.sideBar.adapter as SidebarAdapter).setData(data[0].slots, timezone)
        (binding.selectionGrid.adapter as ColumnAdapter).setData(data)
        (binding.sideBar.layoutManager as (LockableLinearLayoutManager)).scrollToPositionWithOffset(scrollYPosition, scrollYOffset)
        // Sidebar times are taken from the first day's slots only, so every day is expected to
        // share the same slot rows.
        binding.sideBar.requestLayout()
    }

    /**
     * Smooth-scrolls the grid so the column at index is first, measured from the first fully
     * visible column.
     */
    fun scrollToColumn(index: Int) {
        val manager = binding.selectionGrid.layoutManager as (LinearLayoutManager)
        val firstVisible = manager.findFirstCompletelyVisibleItemPosition()

        if(index == firstVisible) return
        // With first visible 2, index 5 and 120 px columns, this scrolls 360 px right.
        val distance = (index - firstVisible) * colWidth

        binding.clickCatcher.isClickable = true
        // Makes the recycler tagged "h1" the driving view for this scroll, so the scroll listener
        // copies its movement and snaps it.
        viewTag = "h1"
        binding.selectionGrid.smoothScrollBy(distance, 0)
        // Taps are caught for 300 ms while the smooth scroll runs.
        postDelayed({ binding.clickCatcher.isClickable = false}, 300)
    }
}
