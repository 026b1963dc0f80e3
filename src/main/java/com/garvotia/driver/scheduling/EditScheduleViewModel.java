/*
 * Drives the edit-schedule list: it loads the schedule, keeps a tree of day and block view models
 * in step with it, and tells the list adapter about each change. loadSchedule sets Loading,
 * subscribes to the cache's schedule stream and then asks the request controller to fetch. Each
 * emitted list is filtered to ASSIGNED or OPEN blocks that have not ended, then handed to
 * setSchedule. Only when that stream completes does the class subscribe to single-block changes
 * and to the pending-request flag. initializeAdapter must run before any of this, because several
 * paths dereference mAdapter, and stopObservingAll drops every subscription.
 */
package com.garvotia.driver.scheduling;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.model.scheduling.Block;
import com.garvotia.driver.model.scheduling.BlockList;
import com.garvotia.driver.scheduling.network.SchedulingCache;
import com.garvotia.driver.scheduling.network.SchedulingCache.ModifiedBlock;
import com.garvotia.driver.scheduling.network.SchedulingRequestController;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.joda.time.DateTime;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class EditScheduleViewModel extends ScheduleViewModel
{

  /**
   * Starts false and, once dismissProp22Warning runs, stays true for the life of this instance, so
   * getProp22Visibility returns false from then on.
   */
  private boolean dismissProp22Warning = false;
  /**
   * Mirrors the request controller's pending-request flag; every change also refreshes all parent
   * rows in the adapter.
   */
  private boolean isPendingOperation;
  /**
   * Null until initializeAdapter runs; setSchedule, handleBlockUpdate and setPendingOperation all
   * dereference it.
   */
  private EditScheduleListAdapter mAdapter;
  private ComplianceController complianceController;

  /**
   * Emits once each time setSchedule receives a non-empty list; it is replaced by a new subject
   * after it completes or errors.
   */
  private PublishSubject<Irrelevant> mDataVisualsSubsciption = PublishSubject.create();
  /**
   * Nothing in this class emits on this subject; it is recreated on the same terminal conditions
   * as the data-visuals subject.
   */
  private PublishSubject<Boolean> mDoneButtonSubscription = PublishSubject.create();
  private CompositeSubscription mSubscriptions = new CompositeSubscription();

  public EditScheduleViewModel( Resources resources, DriverProperties driverProperties, SchedulingCache schedulingCache, SchedulingRequestController requestController, SchedulingAnalyticsHelper schedulingAnalyticsHelper, ComplianceController complianceController )
  {
    super( resources, driverProperties, schedulingCache, requestController, schedulingAnalyticsHelper );
    this.complianceController = complianceController;
  }

  /**
   * Returns the earlier of now and the first block's start, and sorts the caller's list in place.
   * With now at 10:00 and a first block at 14:00 it returns 10:00; a block still running since
   * 08:00 gives 08:00; an empty list gives now.
   */
  private DateTime getEarliestStartDate( List<Block> filteredBlockList )
  {
    DateTime now = DateTime.now( mDriverProperties.getTimeZone() );
    if ( filteredBlockList.size() < 1 )
    {
      return now;
    }
    Collections.sort( filteredBlockList );
    DateTime blockListStartTime = filteredBlockList.get( 0 ).getStartDate( mDriverProperties.getTimeZone() );
    if ( now.isBefore( blockListStartTime ) )
    {
      return now;
    }
    else
    {
      return blockListStartTime;
    }
  }

  /**
   * The property-change call makes the binding read getProp22Visibility again.
   */
  public void dismissProp22Warning() {
    dismissProp22Warning = true;
    notifyPropertyChanged( 56 );
  }

  /**
   * Turns a translated action into one adapter notification. Initialize rebuilds the whole model
   * from the cache's current schedule, while Remove only removes the child row and leaves its day
   * row in place. Afterwards the data state is recomputed from the block count.
   */
  private void handleBlockUpdate( ViewPosition viewPosition )
  {
    switch ( viewPosition.action )
    {
      case Initialize:
        initializeScheduleViewModel( filterBlocks( mSchedulingCache.getSchedule() ) );
        mAdapter.notifyParentDataSetChanged( true );
        break;
      case Insert:
        if ( viewPosition.insertParent )
        {
          mAdapter.notifyParentInserted( viewPosition.parentPosition );
        }
        else
        {
          mAdapter.notifyChildInserted( viewPosition.parentPosition, viewPosition.childPosition );
        }
        break;
      case Remove:
        mAdapter.notifyChildRemoved( viewPosition.parentPosition, viewPosition.childPosition );
        break;
      case Change:
        mAdapter.notifyChildChanged( viewPosition.parentPosition, viewPosition.childPosition );
        break;
      default:
        break;
    }
    updateVisibilityState( getBlockCount() > 0 ? DataState.HasData : DataState.Empty );
  }

  /**
   * Any error that is not a VolleyError is wrapped and rethrown. Timeouts and missing connections
   * map to ConnectionError; every other Volley error maps to Error, and each case logs its own
   * analytics event.
   */
  private void handleFetchScheduleError( Throwable throwable )
  {

    if (! ( throwable instanceof VolleyError ) )
    {
      throw new RuntimeException( throwable );
    }

    if ( throwable instanceof TimeoutError || throwable instanceof NoConnectionError )
    {
      updateVisibilityState( DataState.ConnectionError );
      mSchedulingAnalyticsHelper.logLoadEditScheduleConnectionError();
    }
    else
    {
      updateVisibilityState( DataState.Error );
      mSchedulingAnalyticsHelper.logLoadEditScheduleServerError();
    }
  }


  private void setPendingOperation( boolean isPendingOperation )
  {
    this.isPendingOperation = isPendingOperation;
    mAdapter.notifyParentDataSetChanged( true );
  }

  /**
   * Called only from the completion callback of the schedule stream.
   */
  private void startObservingRequests()
  {
    mSubscriptions.add( subscribeToBlockUpdates() );
    mSubscriptions.add( subscribeToScheduleUpdateInProgressUpdates() );
  }

  /**
   * Blocks whose type is not ASSIGNED or OPEN are dropped before updateBlock sees them.
   */
  private Subscription subscribeToBlockUpdates()
  {
    return mSchedulingCache.modifiedBlockObservable()
        .filter( modifiedBlock -> isValid( modifiedBlock.getBlock() ) )
        .subscribe(
            modifiedBlock -> updateBlock( modifiedBlock ),
            throwable -> rethrowBlockUpdateError( throwable )
        );
  }

  private Subscription subscribeToScheduleUpdateInProgressUpdates()
  {
    return mRequestController.hasPendingRequestObservable()
        .subscribe(
            hasRequest -> setPendingOperation( hasRequest ),
            throwable -> rethrowScheduleUpdateError( throwable )
        );
  }

  /**
   * Wrapping the throwable in a RuntimeException lets it escape the subscriber's error callback
   * instead of being absorbed there.
   */
  private static void rethrowBlockUpdateError( Throwable throwable )
  {
    throw new RuntimeException( throwable );
  }

  private static void rethrowScheduleUpdateError( Throwable throwable )
  {
    throw new RuntimeException( throwable );
  }

  public void fetchSchedule()
  {
    mRequestController.fetchSchedule();
  }

  public List<Block> filterBlocks( BlockList blockList )
  {
    return blockList.filterBlocks( unfilteredBlock -> shouldKeep( unfilteredBlock ) );
  }

  /**
   * Returns true only when scheduling hour limits are enabled, the data state is HasData and the
   * warning has not been dismissed.
   */
  public boolean getProp22Visibility() {
    AtomicBoolean doReturn = new AtomicBoolean( false );
    if ( complianceController.isSchedulingHourLimitsEnabled() ) {
      doReturn.set( true );
    }

    if ( doReturn.get() && getDataState() == DataState.HasData ) {
      if ( !dismissProp22Warning ) {
        return true;
      }
    }
    return false;
  }

  /**
   * The context is held weakly, so this view model does not keep it alive.
   */
  public void init( Context context )
  {
    weakActivityContextRef = new WeakReference<>( context );
  }

  public ExpandableRecyclerAdapter initializeAdapter( LayoutInflater layoutInflater, EditScheduleListAdapter.DropPenaltyListener dropPenaltyListener )
  {
    mAdapter = new EditScheduleListAdapter( layoutInflater, this, mSchedulingCache, dropPenaltyListener, mSchedulingAnalyticsHelper );
    return mAdapter;
  }

  /**
   * Creates one empty day view model dated at the cache's last published block date, and only when
   * the filtered list is non-empty.
   */
  @Override
  public void initializeDayVMList( List<Block> filteredBlockList )
  {
    DateTime lastPublishedBlockDate = mSchedulingCache.getLastPublishedBlockDate();

    if ( filteredBlockList.size() > 0 )
    {
      createEmptyDayViewModel( lastPublishedBlockDate );
    }
  }

  public boolean isPendingOperation()
  {
    return isPendingOperation;
  }

  // Defines the allowed block types
  public boolean isValid( Block b )
  {
    // The check is an exact, case-sensitive string match, and it applies to both the initial list
    // and live block updates.
    return b.getType().equals( "ASSIGNED" ) || b.getType().equals( "OPEN" );
  }

  /**
   * The subscription is made before the fetch starts, so a schedule emitted in response to the
   * fetch reaches the subscriber.
   */
  public void loadSchedule()
  {
    updateVisibilityState( DataState.Loading );
    observeScheduleCache();
    fetchSchedule();
  }

  /**
   * A PublishSubject that has completed or errored emits nothing more, so later callers get a
   * fresh one; earlier subscribers stay attached to the old one.
   */
  public PublishSubject<Irrelevant> observeDataVisualsSubscription()
  {
    if ( mDataVisualsSubsciption.hasCompleted() || mDataVisualsSubsciption.hasThrowable() )
    {
      mDataVisualsSubsciption = PublishSubject.create();
    }
    return mDataVisualsSubsciption;
  }

  public PublishSubject<Boolean> observeDoneButtonSubscription()
  {
    if ( mDoneButtonSubscription.hasCompleted() || mDoneButtonSubscription.hasThrowable() )
    {
      mDoneButtonSubscription = PublishSubject.create();
    }
    return mDoneButtonSubscription;
  }

  /**
   * Each call adds another subscription to the composite. Per-block and pending-request updates
   * start only after this stream completes.
   */
  public void observeScheduleCache()
  {
    mSubscriptions.add(
        mSchedulingCache
            .scheduleObservable()
            .map( blockList -> filterBlocks( blockList ) )
            .subscribe(
                filteredAndSortedBlockList -> setSchedule( filteredAndSortedBlockList ),
                schedulingError -> handleFetchScheduleError( schedulingError ),
                () -> startObservingRequests()
            )
    );
  }

  /**
   * The adapter is refreshed before the data state is set, and the data-visuals event fires only
   * for a non-empty list.
   */
  public void setSchedule( List<Block> filteredAndSortedBlockList )
  {
    initializeScheduleViewModel( filteredAndSortedBlockList );
    mAdapter.notifyParentDataSetChanged( false );
    if ( filteredAndSortedBlockList.isEmpty() )
    {
      updateVisibilityState( DataState.Empty );
    }
    else
    {
      updateVisibilityState( DataState.HasData );
      mDataVisualsSubsciption.onNext( Irrelevant.INSTANCE );
    }
  }

  @Override
  public boolean setShowHoursMins()
  {
    return false;
  }

  @Override
  public DateTime setStartDate( List<Block> filteredAndSortedBlockList )
  {
    return getEarliestStartDate( filteredAndSortedBlockList );
  }

  // Additional filter method used to remove items in the schedule which have already ended
  public boolean shouldKeep( Block b )
  {
    // A block is kept only if its type is valid and it ends after the current time.
    return isValid( b ) && b.endsAfterNow();
  }

  /**
   * clear unsubscribes every member but leaves the composite usable, so loadSchedule can subscribe
   * again afterwards.
   */
  public void stopObservingAll()
  {
    mSubscriptions.clear();
  }

// Updates block in view model based on modifiedBlock object sent from the scheduling cache
  @Override
  public void updateBlock( ModifiedBlock modifiedBlock )
  {

    Block unmodifiedBlock = modifiedBlock.getBlock();

    // An ended block is treated as a Remove whatever action the cache sent.
    if ( !unmodifiedBlock.endsAfterNow() )
    {
      // nothing else matters on the UI at this point if it is over
      modifiedBlock.setAction( ModifiedBlock.Action.Remove );
    }

    // first means the day list was empty before a day was created here; newDay means this update
    // created the day.
    boolean first = false;
    boolean newDay = false;

    int parentPosition = -1;
    int childPosition = -1;
    // The start date in the driver's time zone selects the day view model.
    DateTime score = unmodifiedBlock.getStartDate( mDriverProperties.getTimeZone() );

    ScheduleDayViewModel foundDayViewModel = getDayViewModelFromDateTime( score );
    if ( foundDayViewModel == null )
    {
      // There is no day to remove from, so the view is left untouched.
      if ( modifiedBlock.getAction() == ModifiedBlock.Action.Remove )
      {
        return;
      }
      if ( mDayVMList.isEmpty() )
      {
        first = true;
      }
      foundDayViewModel = createEmptyDayViewModel( score );
      newDay = true;
    }

    BlockViewModel foundBlockViewModel = foundDayViewModel.getBlockViewModelWithOpenId( unmodifiedBlock.getOpenBlockId() );

    ModifiedBlock.Action updatedAction = ModifiedBlock.Action.NoOp;
    switch ( modifiedBlock.getAction() )
    {
      // An existing block view model is updated; a missing one is inserted. If the day itself is
      // new, the change is reported as an Insert.
      case Change:
        if ( foundBlockViewModel != null )
        {
          foundBlockViewModel.setBlock( unmodifiedBlock );
        }
        else
        {
          foundBlockViewModel = foundDayViewModel.insertBlockViewModel( unmodifiedBlock );
        }
        childPosition = foundDayViewModel.getChildList().indexOf( foundBlockViewModel );
        updatedAction = newDay ? ModifiedBlock.Action.Insert : ModifiedBlock.Action.Change;
        break;
      // Inserting into an empty day list reports Initialize, which rebuilds everything. Inserting
      // into a day created while others already exist reports Insert with newDay set, which
      // notifies a parent insertion rather than a child insertion.
      case Insert:
        foundBlockViewModel = foundDayViewModel.insertBlockViewModel( unmodifiedBlock );
        childPosition = foundDayViewModel.getChildList().indexOf( foundBlockViewModel );
        updatedAction = first ? ModifiedBlock.Action.Initialize : ModifiedBlock.Action.Insert;
        break;
      case Remove:
        // The child position comes back from the removal itself, because the block view model is
        // already gone from the list.
        childPosition = foundDayViewModel.removeBlockViewModelWithOpenId( unmodifiedBlock.getOpenBlockId() );
        updatedAction = ModifiedBlock.Action.Remove;
        break;
      default:
        break;
    }

    // The parent index is read after the mutation, so it reflects any day created above.
    parentPosition = mDayVMList.indexOf( foundDayViewModel );
    handleBlockUpdate( new ViewPosition( parentPosition, childPosition, updatedAction, newDay ) );

  }

  @Override
  public void updateVisibilityState( DataState dataState )
  {
    super.updateVisibilityState( dataState );
    // Raises the same property id as dismissProp22Warning; getProp22Visibility reads both the
    // dismissal flag and the data state.
    notifyPropertyChanged( 56 );
  }
}
