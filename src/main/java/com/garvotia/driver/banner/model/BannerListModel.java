package com.garvotia.driver.banner.model;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.garvotia.driver.banner.Banner;

import java.util.Iterator;

public class BannerListModel {

	public enum Priority {
		CRITICAL,
		HIGH,
		NORMAL
	}

	private Multimap<Priority, Banner> mList = ArrayListMultimap.create();

	public void add(Banner banner, Priority priority) {
		if (banner == null) {
			return;
		}

		// only one critical banner is kept at a time
		switch (priority) {
			case CRITICAL:
				mList.removeAll(Priority.CRITICAL);
				break;
		}

		// An ArrayListMultimap keeps duplicate pairs, so adding the same banner twice stores it
		// twice and remove drops only one copy per bucket.
		mList.put(priority, banner);
	}

	public void clear() {
		mList.clear();
	}

	/**
	 * Returns the first match or null; removeById passes null on to remove, which ignores it.
	 */
	public Banner getById(int id) {
		for (Banner banner:mList.values()) {
			if (banner.getId() == id) {
				return banner;
			}
		}

		return null;
	}

	/**
	 * @return the total number of banners
	 */
	public int getCount() {
		return mList.size();
	}

	/**
	 * Priority.values() follows declaration order, so CRITICAL beats HIGH beats NORMAL; within a
	 * bucket the earliest added banner wins. Returns null when empty.
	 */
	public Banner getTop() {
		for (Priority priority:Priority.values()) {
			Iterator<Banner> iterator = mList.get(priority).iterator();

			if (iterator.hasNext()) {
				return iterator.next();
			}
		}

		return null;
	}

	/**
	 * Removes the banner from any buckets it may exist in
	 *
	 * @param banner The banner to be removed
	 */
	public void remove(Banner banner) {
		if (banner == null) {
			return;
		}

		mList.remove(Priority.CRITICAL, banner);
		mList.remove(Priority.HIGH, banner);
		mList.remove(Priority.NORMAL, banner);
	}

	public void removeById(int id) {
		remove(getById(id));
	}

	public void removeCriticalBanner() {
		// clears all Priority.CRITICAL banners as there is only one allowed at a time
		mList.get(Priority.CRITICAL).clear();
	}

}
