/*
 * Packs many unrelated orderings into one Comparator, chosen by the id given at construction.
 * compare casts both arguments to the type its case expects, so mixing types throws
 * ClassCastException. Ids 0 to 22 each select a case, and any other id falls to the Message
 * timestamp order. Most cases sort ascending by a single key, such as a name, position or
 * timestamp; a few rank by several keys or put larger values first.
 */
package com.evreren.mobile_sdk.models;

import android.view.View;

import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.motion.utils.KeyCycleOscillator$WavePoint;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompat$Api21Impl;
import androidx.recyclerview.widget.DiffUtil$Diagonal;
import androidx.recyclerview.widget.GapWorker$Task;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.TableInfo$Column;
import androidx.room.util.TableInfo$Index;
import androidx.viewpager.widget.ViewPager$ItemInfo;

import com.google.android.gms.internal.mlkit_vision_text_common.zzv;
import com.google.mlkit.vision.text.internal.zzk;
import com.jalrador.sdk2.camera.camera2.CameraChoice;
import com.jalrador.sdk2.inquiry.steps.ui.components.Option;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.comparisons.ComparisonsKt;

import okio.internal.ZipEntry;

import zendesk.classic.messaging.MessagingEvent;
import zendesk.conversationkit.android.model.Message;

public final class SortComparator implements Comparator {
   public final int classId;

   public SortComparator(int id) {
      this.classId = id;
   }

   @Override
   public final int compare(Object o1, Object o2) {
      switch (this.classId) {
         case 0: {
            // entries without a known order sort as 0
            Integer defaultIndex = 0;
            NamedEntry first = (NamedEntry)o1;
            EntryOrder firstOrder = EntryOrderCompanion.fromName(first.name);
            // Unknown names count as index 0, so they tie with an entry whose order index is 0.
            Integer firstIndex = firstOrder != null ? Integer.valueOf(firstOrder.index()) : defaultIndex;
            EntryOrder secondOrder = EntryOrderCompanion.fromName(((NamedEntry)o2).name);
            return ComparisonsKt.compareValues(firstIndex, secondOrder != null ? Integer.valueOf(secondOrder.index()) : defaultIndex);
         }
         case 1:
            // Kotlin compareValues puts null before any non-null value.
            return ComparisonsKt.compareValues(((Field)o1).getName(), ((Field)o2).getName());
         case 2: {
            SolverVariable first = (SolverVariable)o1;
            SolverVariable second = (SolverVariable)o2;
            // Ascending by id; for example, ids 3 and 7 give -4.
            return first.id - second.id;
         }
         case 3: {
            KeyCycleOscillator$WavePoint first = (KeyCycleOscillator$WavePoint)o1;
            KeyCycleOscillator$WavePoint second = (KeyCycleOscillator$WavePoint)o2;
            return Integer.compare(first.mPosition, second.mPosition);
         }
         case 4: {
            View first = (View)o1;
            View second = (View)o2;
            WeakHashMap animatorMap = ViewCompat.sViewPropertyAnimatorMap;
            // Example: Z values of 8 and 2 give -1, so the first view sorts ahead; NaN on either
            // side compares as equal.
            float firstZ = ViewCompat$Api21Impl.getZ(first);
            float secondZ = ViewCompat$Api21Impl.getZ(second);
            // higher elevation first
            if (firstZ > secondZ) {
               return -1;
            }
            if (firstZ < secondZ) {
               return 1;
            }
            return 0;
         }
         case 5: {
            DiffUtil$Diagonal first = (DiffUtil$Diagonal)o1;
            DiffUtil$Diagonal second = (DiffUtil$Diagonal)o2;
            return first.x - second.x;
         }
         case 6: {
            GapWorker$Task first = (GapWorker$Task)o1;
            GapWorker$Task second = (GapWorker$Task)o2;
            RecyclerView firstView = first.view;
            // Order: tasks with a view first, then those needed next frame, then faster views,
            // then nearer items. When exactly one task lacks a view, a missing first returns 1 and
            // a missing second falls through to -1.
            boolean firstMissing = firstView == null;
            boolean secondMissing = second.view == null;
            // tasks without a view go last
            if (firstMissing != secondMissing) {
               if (firstMissing) {
                  return 1;
               }
            } else {
               boolean neededNextFrame = first.neededNextFrame;
               if (neededNextFrame == second.neededNextFrame) {
                  // Reversed subtraction puts higher velocity first: velocities 5 and 9 give 4, so
                  // the second task sorts ahead.
                  int difference = second.viewVelocity - first.viewVelocity;
                  if (difference != 0) {
                     return difference;
                  }
                  difference = first.distanceToItem - second.distanceToItem;
                  if (difference != 0) {
                     return difference;
                  }
                  return 0;
               }
               // The flags differ here: a first task not needed next frame goes after with 1, and
               // one that is needed falls through to -1.
               if (!neededNextFrame) {
                  return 1;
               }
            }
            return -1;
         }
         case 7:
            // Ascending Integer keys; cases 7 and 8 give the same ordering.
            return ComparisonsKt.compareValues((Integer)((Map.Entry)o1).getKey(), (Integer)((Map.Entry)o2).getKey());
         case 8:
            return ComparisonsKt.compareValues((Integer)((Map.Entry)o1).getKey(), (Integer)((Map.Entry)o2).getKey());
         case 9:
            return ComparisonsKt.compareValues(((TableInfo$Column)o1).name, ((TableInfo$Column)o2).name);
         case 10:
            return ComparisonsKt.compareValues(((TableInfo$Index)o1).name, ((TableInfo$Index)o2).name);
         case 11: {
            ViewPager$ItemInfo first = (ViewPager$ItemInfo)o1;
            ViewPager$ItemInfo second = (ViewPager$ItemInfo)o2;
            return first.position - second.position;
         }
         case 12:
            // Arrays compare by element 0 only; an empty array throws.
            return ((int[])o1)[0] - ((int[])o2)[0];
         case 13: {
            // every OkHttp fetcher target has the same fixed priority
            Integer priority = 2;
            // Comparing a value with itself always gives 0, so every pair ties and a stable sort
            // keeps input order.
            return ComparisonsKt.compareValues(priority, priority);
         }
         case 14: {
            // every SVG decoder target has the same fixed priority
            Integer priority = 0;
            return ComparisonsKt.compareValues(priority, priority);
         }
         case 15: {
            View first = (View)o1;
            View second = (View)o2;
            // Ascending by top edge, so views higher on screen come first.
            return first.getTop() - second.getTop();
         }
         case 16:
            // Natural order of the elements themselves; cases 16 and 18 behave alike.
            return ((Comparable)o1).compareTo((Comparable)o2);
         case 17: {
            Map.Entry first = (Map.Entry)o1;
            Map.Entry second = (Map.Entry)o2;
            zzv ignored = zzk.zza;
            // Map entries compare by their Integer values, ascending, not by keys.
            return ((Integer)first.getValue()).compareTo((Integer)second.getValue());
         }
         case 18:
            return ((Comparable)o1).compareTo((Comparable)o2);
         case 19: {
            // larger camera resolution first
            CameraChoice second = (CameraChoice)o2;
            int secondWidth = second.size.getWidth();
            Integer secondArea = second.size.getHeight() * secondWidth;
            CameraChoice first = (CameraChoice)o1;
            int firstWidth = first.size.getWidth();
            return ComparisonsKt.compareValues(secondArea, first.size.getHeight() * firstWidth);
         }
         case 20:
            return ComparisonsKt.compareValues(((Option)o1).text, ((Option)o2).text);
         case 21:
            // Zip entries sort by canonical path in string order.
            return ComparisonsKt.compareValues(((ZipEntry)o1).canonicalPath, ((ZipEntry)o2).canonicalPath);
         case 22: {
            MessagingEvent first = (MessagingEvent)o1;
            MessagingEvent second = (MessagingEvent)o2;
            return first.getTimestamp().compareTo(second.getTimestamp());
         }
         default:
            // Any id outside 0 to 22 lands here: messages sort by timestamp, with null timestamps
            // first.
            return ComparisonsKt.compareValues(((Message)o1).getTimestamp(), ((Message)o2).getTimestamp());
      }
   }
}
