/*
 * Holds the state objects of the home task list screen and lets each of them be written to and
 * rebuilt from an Android Parcel. A TaskListState carries an ordered list of TaskCard values and
 * an optional navigation message wrapping NavData. A TaskCard may nest a TaskData, which in turn
 * nests TaskNavigationData, so each writeToParcel call hands off to the nested object's
 * writeToParcel. Every CREATOR must read values in the same order that writeToParcel wrote them.
 * Nullable members are preceded by a 0/1 marker int, or left to a Parcel call that accepts null.
 */
package com.garvotia.driver.home.taskList

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.tasks.TaskNavigationData
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlin.jvm.JvmStatic

sealed class HomeTaskListStates : MviState  {

    companion object {
        /**
         * Does nothing when state is null. Otherwise it casts the adapter to HomeTaskListAdapter,
         * so the RecyclerView must already have that adapter set, or the cast throws.
         */
        @JvmStatic
        fun bindBonuses(rv: RecyclerView, state: HomeTaskListStates.TaskListState?) {
            state?.let {
                (rv.adapter as HomeTaskListAdapter).setTasks(it.tasks)
            }
        }
    }

    data class TaskListState(
            val tasks: List<TaskCard>,
            val navAction: MviMessage<NavData>? = null
    ):  HomeTaskListStates() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TaskListState> = object : Parcelable.Creator<TaskListState> {
                // Reads the card count, then that many cards. For example, a count of 3 gives the
                // range 1..3 and three cards; a count of 0 gives an empty range and an empty list.
                // The navigation message is read last, and comes back null if null was written.
                override fun createFromParcel(parcel: Parcel) =
                        TaskListState(
                                (1..parcel.readInt()).map { TaskCard.CREATOR.createFromParcel(parcel) },
                                parcel.readParcelable(TaskListState::class.java.classLoader)
                        )
                override fun newArray(size: Int) = arrayOfNulls<TaskListState>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Writes the count, then each card, then navAction, which is the exact order
         * createFromParcel reads back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(tasks.size).also { tasks.forEach { it.writeToParcel(dest, flags) } }.also { dest.writeParcelable(navAction, flags) }
    }

    data class NavData(val navigationAddress: NavigationAddress, val deliveryId: String): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NavData> = object : Parcelable.Creator<NavData> {
                override fun createFromParcel(parcel: Parcel) =
                        NavData(NavigationAddress.CREATOR.createFromParcel(parcel), parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<NavData>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = navigationAddress.writeToParcel(dest, flags).also { dest.writeString(deliveryId) }
    }

    /**
     * Constants are stored in the parcel by name, so renaming one stops createFromParcel from
     * reading parcels that hold the old name.
     */
    enum class TaskType {
        ACTIVE, FUTURE, HEADER
    }

    data class TaskCard(
            val taskType: TaskType,
            val taskHeader: String,
            val taskData: TaskData?
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TaskCard> = object : Parcelable.Creator<TaskCard> {
                override fun createFromParcel(parcel: Parcel) =
                        TaskCard(
                            TaskType.valueOf(parcel.readString()),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else TaskData.CREATOR.createFromParcel(parcel)
                        )
                override fun newArray(size: Int) = arrayOfNulls<TaskCard>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) =
                dest.writeString(taskType.name)
                        .also { dest.writeString(taskHeader) }
                        .also { if (taskData == null) dest.writeInt(0) else {
                            // Writes the marker before the data so the reader knows whether to
                            // call TaskData.CREATOR.
                            dest.writeInt(1)
                            taskData.writeToParcel(dest, flags)
                        } }
    }

    data class TaskData(
            val taskCompleted: Boolean,
            val isCurrentActiveTask: Boolean,
            val taskIcon: Int?,
            val taskIconBgColor: Int,
            val hideTaskLine: Boolean = false,
            val taskText: String,
            val taskSubText: String,
            val showSubText: Boolean = true,
            val taskSubText2: String? = null,
            val showSubText2: Boolean = false,
            val showChevron: Boolean = true,
            val taskNavigationData: TaskNavigationData
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TaskData> = object : Parcelable.Creator<TaskData> {
                // Reads the twelve constructor values in declaration order. Booleans are stored as
                // ints, and any nonzero value reads as true. taskIcon takes one int when null (0)
                // and two ints when set: an icon of 5 is stored as 1 then 5.
                override fun createFromParcel(parcel: Parcel) =
                        TaskData(
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt() != 0,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt() != 0,
                                parcel.readString(),
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                TaskNavigationData.CREATOR.createFromParcel(parcel)
                        )
                override fun newArray(size: Int) = arrayOfNulls<TaskData>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Every field is written in the order createFromParcel reads it. taskSubText2 goes
         * straight to writeString, which accepts null, so it needs no marker.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) =
                dest.writeInt(if (taskCompleted) 1 else 0)
                        .also { dest.writeInt(if (isCurrentActiveTask) 1 else 0) }
                        .also {
                            // This marker is needed because writeInt cannot hold a null value.
                            if (taskIcon == null) dest.writeInt(0) else {
                            dest.writeInt(1)
                            dest.writeInt(taskIcon)
                            }
                        }
                        .also { dest.writeInt(taskIconBgColor) }
                        .also { dest.writeInt(if (hideTaskLine) 1 else 0) }
                        .also { dest.writeString(taskText) }
                        .also { dest.writeString(taskSubText) }
                        .also { dest.writeInt(if (showSubText) 1 else 0) }
                        .also { dest.writeString(taskSubText2) }
                        .also { dest.writeInt(if (showSubText2) 1 else 0) }
                        .also { dest.writeInt(if (showChevron) 1 else 0) }
                        .also { taskNavigationData.writeToParcel(dest, flags) }
    }
}
