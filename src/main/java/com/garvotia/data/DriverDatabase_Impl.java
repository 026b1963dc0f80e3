/*
 * Builds and opens the SQLite schema behind DriverDatabase. It creates and drops twenty-two
 * tables, compares eight of them with their expected shape when the file is opened, and hands out
 * one DAO per repository interface. The delegate that createOpenDelegate returns does the work as
 * the file is opened: createAllTables builds the schema, onValidateSchema checks it, and onOpen
 * passes the connection to the invalidation tracker. The DAO getters share this instance as their
 * lock and cache each DAO in a volatile field, so all callers get the same object.
 * createAllTables, dropAllTables and clearAllTables each list the same twenty-two tables and must
 * be edited together.
 */
package com.garvotia.data;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;


import androidx.room.util.DBUtil;
import com.garvotia.data.dao.IAvailableSlotRepository;
import com.garvotia.data.dao.IAvailableSlotRepository_Impl;
import com.garvotia.data.dao.IContentfulStateRepository;
import com.garvotia.data.dao.IContentfulStateRepository_Impl;
import com.garvotia.data.dao.IDriverCardRepository;
import com.garvotia.data.dao.IDriverCardRepository_Impl;
import com.garvotia.data.dao.IOffersPauseRepository;
import com.garvotia.data.dao.IOffersPauseRepository_Impl;
import com.garvotia.data.dao.IFullscreenMessagesRepository;
import com.garvotia.data.dao.IFullscreenMessagesRepository_Impl;
import com.garvotia.data.dao.IHyperwalletTokenRepository;
import com.garvotia.data.dao.IHyperwalletTokenRepository_Impl;
import com.garvotia.data.dao.IOnboardingApplicantRepository;
import com.garvotia.data.dao.IOnboardingApplicantRepository_Impl;
import com.garvotia.data.dao.IPnpOrderTypeRepository;
import com.garvotia.data.dao.IPnpOrderTypeRepository_Impl;
import com.garvotia.data.dao.ISynchronizedValueRepository;
import com.garvotia.data.dao.ISynchronizedValueRepository_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.SQLite;

/**
 * Implements the abstract DAO getters of DriverDatabase and the schema hooks it inherits. It keeps
 * no state other than the nine cached DAOs, each built with this database as its argument.
 */
public final class DriverDatabase_Impl extends DriverDatabase {
  /**
   * Each of the nine volatile fields stays null until its getter first runs and then holds that
   * DAO for the life of this database. Being volatile lets the unlocked null check in a getter
   * safely see a DAO that another thread built and published inside the lock.
   */
  private volatile IAvailableSlotRepository _iAvailableSlotRepository;

  private volatile IContentfulStateRepository _iContentfulStateRepository;

  private volatile IFullscreenMessagesRepository _iFullscreenMessagesRepository;

  private volatile IHyperwalletTokenRepository _iHyperwalletTokenRepository;

  private volatile IOnboardingApplicantRepository _iOnboardingApplicantRepository;

  private volatile IPnpOrderTypeRepository _iPnpOrderTypeRepository;

  private volatile ISynchronizedValueRepository _iSynchronizedValueRepository;

  /**
   * The offers-pause and driver-card DAOs are cached the same way as the others. Unlike the other
   * seven, they have no entry in getRequiredTypeConverters.
   */
  private volatile IOffersPauseRepository _iOffersPauseRepository;

  private volatile IDriverCardRepository _iDriverCardRepository;

  /**
   * The returned delegate carries the schema version and identity hashes, and it is the single
   * place where table creation, dropping, validation and the open and migrate hooks are defined
   * for this file.
   */
  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // The first hash string is the same text that createAllTables writes into room_master_table,
    // so a change to one without the other leaves the stored identity and the expected one out of
    // step. The 127 is the version argument the delegate is built with.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(127, "1419d5f4768b816849e9529abed6b715", "856f201a6ccf4787ec4c648dc83b1a38") {
      // Every CREATE here uses IF NOT EXISTS, so running it over a file that already has a table
      // leaves that table and its rows as they are rather than failing.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // With AUTOINCREMENT, SQLite never hands out an _id again, even after the row with the
        // highest id is deleted. Every other column is NOT NULL, so an insert that leaves any of
        // them out fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `unavailable_items` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_name` TEXT NOT NULL, `item_description` TEXT NOT NULL, `unavailable_reason` TEXT NOT NULL, `delivery_id` TEXT NOT NULL, `has_sent_event` INTEGER NOT NULL)");
        // Because delivery_id is the primary key, each delivery has at most one order type.
        // Inserting a second row for the same delivery conflicts with the existing row instead of
        // adding one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pnp_order_type` (`delivery_id` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`delivery_id`))");
        // onValidateSchema expects a non-unique ascending index with exactly this name on
        // delivery_id. Renaming or removing it here makes validation of a freshly created file
        // fail.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_pnp_order_type_delivery_id` ON `pnp_order_type` (`delivery_id`)");
        // The nullability of each of the 27 columns here has to match the notNull flags in the
        // fullscreen_messages block of onValidateSchema. For example, title is NOT NULL here and
        // true there, while thumbnail_url has no constraint here and is false there.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fullscreen_messages` (`_id` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnail_url` TEXT, `image_url` TEXT, `image_width` REAL, `image_height` REAL, `message` TEXT NOT NULL, `primary_cta_label` TEXT NOT NULL, `primary_cta` TEXT NOT NULL, `primary_cta_weblink` TEXT, `secondary_cta_label` TEXT, `secondary_cta` TEXT, `secondary_cta_weblink` TEXT, `tertiary_cta_label` TEXT, `tertiary_cta` TEXT, `tertiary_cta_web_link` TEXT, `display_event` TEXT NOT NULL, `parent_slide` TEXT, `sequence` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `has_been_seen` INTEGER NOT NULL, `saved_at` INTEGER NOT NULL, `hide_title` INTEGER NOT NULL, `sub_header` TEXT, `display_type` TEXT, `braze_card_id` TEXT, `braze_campaign_name` TEXT, PRIMARY KEY(`_id`))");
        // current_state is a NOT NULL BLOB, so each row stores its state as raw bytes. Rows are
        // keyed by an autoincrementing _id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `contentful_states` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `current_state` BLOB NOT NULL)");
        // key is the primary key, so each key has one row. Writing an existing key again conflicts
        // with the stored row rather than adding a second value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `synchronized_values` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `synchronized` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // start_time is the primary key, so two slots cannot share a start time. business_day,
        // is_selected and is_available may be NULL, and the validation block marks them notNull
        // false to match.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `schedule_time_slots` (`start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `business_day` TEXT, `is_selected` INTEGER, `is_available` INTEGER, PRIMARY KEY(`start_time`))");
        // Of the sixteen columns, only _id and DATE_MODIFIED are NOT NULL. An applicant row can
        // therefore be saved with every other field still empty.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `onboarding_applicants` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `APPLICANT_UUID` TEXT, `FUNNEL_ID` TEXT, `FUNNEL_TITLE` TEXT, `LEGAL_FIRST_NAME` TEXT, `LEGAL_LAST_NAME` TEXT, `CHOSEN_NAME` TEXT, `EMAIL` TEXT, `PHONE_NUMBER` TEXT, `HAS_SECURITY_ACCOUNT` INTEGER, `HAS_APPLICANT_CLAIM` INTEGER, `HAS_VERIFIED_EMAIL` INTEGER, `HAS_VERIFIED_PHONE_NUMBER` INTEGER, `UTM_DATA_QUERY` TEXT, `HAS_APPLICANT_V2_CLAIM` INTEGER, `DATE_MODIFIED` INTEGER NOT NULL)");
        // Unlike the other integer-keyed tables, _id here has no AUTOINCREMENT, so the id comes
        // from the writer. A second row with the same _id conflicts with the existing one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `hyperwallet_tokens` (`_id` INTEGER NOT NULL, `value` BLOB NOT NULL, `expires` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // pause and driver_card hold the rows of the offers-pause and driver-card DAOs this database
        // hands out; their columns are the ones those DAOs write.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pause` (`_id` INTEGER NOT NULL, `EFFECTIVE_TIME` TEXT, `EXPIRY_TIME` TEXT, `PAUSE_STATE` TEXT, `PAUSE_TYPE` TEXT, `ELIGIBLE` INTEGER NOT NULL, `ELIGIBLE_AT` TEXT, `NOT_ELIGIBLE_REASON` TEXT, PRIMARY KEY(`_id`))");
        // card_id is the only key column. Unlike most other tables in this schema, none of the
        // columns carries NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `driver_card` (`card_id` TEXT, `vendor` TEXT, `created_date` TEXT, `updated_date` TEXT, `expiration_date` TEXT, `card_display_name` TEXT, `card_state` TEXT, PRIMARY KEY(`card_id`))");
        // The tables DriverDataProvider and the provider-backed delivery and shop-and-pay repos read and
        // write: the ProviderContract columns of each.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `deliveries` (`_id` TEXT NOT NULL, `offer_id` TEXT, `confirmation_code` TEXT, `status` TEXT, `estimated_drop_off` INTEGER, `estimated_pick_up` INTEGER, `order_time` INTEGER, `preferred_drop_off_time` INTEGER, `food_ready_time` INTEGER, `is_catering_order` INTEGER, `is_just_in_time_order` INTEGER, `is_large_order` INTEGER, `is_order_with_alcohol` INTEGER, `is_order_with_non_alcohol_items` INTEGER, `tip_amount` REAL, `tip_currency` TEXT, `total_items` INTEGER, `total_drinks` INTEGER, `total_alcoholic_drinks` INTEGER, `setup_instructions` TEXT, `alternate_name` TEXT, `alternate_phone` TEXT, `brand_name` TEXT, `uncontracted_order_type` TEXT, `unccontracted_order_placed_time` INTEGER, `uncontracted_order_paid_for_time` INTEGER, `is_contactless` INTEGER, `contactless_dropoff_location` TEXT, `contactless_contact_method` TEXT, `times_initial_estimated_contents_prep_complete` INTEGER, `times_estimated_contents_prep_complete` INTEGER, `times_initial_estimated_pickup` INTEGER, `times_estimated_pickup` INTEGER, `times_initial_estimated_dropoff` INTEGER, `times_estimated_dropoff` INTEGER, `times_initial_estimated_pickup_arrival` INTEGER, `times_estimated_pickup_arrival` INTEGER, `times_initial_estimated_dropoff_arrival` INTEGER, `times_estimated_dropoff_arrival` INTEGER, `times_preferred_pickup_time` INTEGER, `times_preferred_dropoff_time` INTEGER, `times_order_time` INTEGER, `times_actual_pickup` INTEGER, `times_actual_dropoff` INTEGER, `times_actual_pickup_arrival` INTEGER, `times_actual_dropoff_arrival` INTEGER, `times_actual_contents_prep_complete` INTEGER, `display_order_number` TEXT, `is_curb_flow` INTEGER, `is_virtual_restaurant` INTEGER, `alcohol_delivery_status` TEXT, `storage_type` TEXT, `times_return_initiated` INTEGER, `times_return_arrived` INTEGER, `times_return_complete` INTEGER, `scheduled_group_order` INTEGER, `order_type` TEXT, `order_merchant_id` TEXT, PRIMARY KEY(`_id`))");
        // Amounts such as quote_total and tip_total are stored as INTEGER, each next to a TEXT
        // currency column, while total_distance and incremental_distance are REAL. These provider
        // tables declare no FOREIGN KEY clauses, so rows in different tables are linked only by
        // the id values their writers store.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `offers` (`_id` TEXT NOT NULL, `delivery_id` TEXT, `expiration_time` INTEGER, `quote_total` INTEGER, `quote_currency` TEXT, `tip_total` INTEGER, `tip_currency` TEXT, `incremental_quote_total` INTEGER, `incremental_quote_currency` TEXT, `incremental_tip` INTEGER, `incremental_tip_currency` TEXT, `en_route_bundle` INTEGER, `is_future` INTEGER, `total_distance` REAL, `incremental_distance` REAL, `total_time` INTEGER, `incremental_time` INTEGER, PRIMARY KEY(`_id`))");
        // location_id, delivery_id and offer_id are plain TEXT columns. Deleting a delivery or
        // offer therefore leaves its task rows untouched unless the writer removes them too.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tasks` (`_id` TEXT NOT NULL, `location_id` TEXT, `delivery_id` TEXT, `offer_id` TEXT, `type` TEXT, `is_incremental_task` INTEGER, PRIMARY KEY(`_id`))");
        // latitude and longitude are REAL and geofence_radius_meters is INTEGER. Every column
        // except the TEXT _id may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `locations` (`_id` TEXT NOT NULL, `delivery_id` TEXT, `name` TEXT, `company_name` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `cross_street` TEXT, `phone` TEXT, `notes` TEXT, `latitude` REAL, `longitude` REAL, `geofence_radius_meters` INTEGER, `is_phone_suppressed` INTEGER, `is_future` INTEGER, PRIMARY KEY(`_id`))");
        // _id is declared INTEGER PRIMARY KEY without NOT NULL. In SQLite that column is the
        // rowid, so inserting NULL assigns the next free id instead of storing a null key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `delivery_items` (`_id` INTEGER, `delivery_id` TEXT, `parent_item` INTEGER, `description` TEXT, `quantity` INTEGER, `total_items` INTEGER, `tags` TEXT, `diner_name` TEXT, `diner_uuid` TEXT, PRIMARY KEY(`_id`))");
        // sequence is stored here as a nullable INTEGER. The rows of this table are tied to
        // offers, deliveries and locations only through the TEXT ids they hold.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `backlog` (`_id` TEXT NOT NULL, `offer_id` TEXT, `delivery_id` TEXT, `type` TEXT, `location_id` TEXT, `sequence` INTEGER, PRIMARY KEY(`_id`))");
        // The time columns here, such as completed_time, are TEXT, whereas the deliveries table
        // stores its times as INTEGER. Readers of the two tables therefore need different parsing.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `shop_and_pay_orders` (`_id` TEXT NOT NULL, `delivery_id` TEXT, `completed_time` TEXT, `state` TEXT, `transient_order_state` TEXT, PRIMARY KEY(`_id`))");
        // Quantities and cost are INTEGER, and the item's timestamps are TEXT. Items are joined to
        // their order only through the order_merchant_id and merchant_id values the writer stores.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `shop_and_pay_items` (`_id` TEXT NOT NULL, `sequence` INTEGER, `order_merchant_id` TEXT, `menu_item_id` TEXT, `merchant_id` TEXT, `name` TEXT, `total_quantity` INTEGER, `found_quantity` INTEGER, `removed_quantity` INTEGER, `cost` INTEGER, `gtin` TEXT, `photo_url` TEXT, `location_within_store` TEXT, `category_l1` TEXT, `displayed_header` TEXT, `tags` TEXT, `updated_time` TEXT, `created_time` TEXT, `item_state` TEXT, PRIMARY KEY(`_id`))");
        // The offer acknowledgements the legacy trip controller stores and posts (its contract's columns).
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `offer_acknowledgements` (`offer_id` TEXT NOT NULL, `is_future_offer` INTEGER, `timestamp` INTEGER, PRIMARY KEY(`offer_id`))");
        // The courier's tax years TaxFormRepository syncs and the tax form screen reads (its contract's columns; the year is the row id).
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tax_information` (`_id` INTEGER NOT NULL, `tax_year_state` TEXT, `min_earnings` INTEGER, `form_available_date` TEXT, `is_default` INTEGER, `total_earnings` INTEGER, `effective_date` TEXT, `email_opt_in` INTEGER, `is_tax_eligible` INTEGER, `tax_form_state` TEXT, PRIMARY KEY(`_id`))");
        // The older pay provider's incomplete bonuses and their goals, which BonusRepository's join reads (their contracts' columns).
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `incomplete_bonuses` (`_id` TEXT NOT NULL, `pay_period_id` INTEGER, `title` TEXT, `effective_date` INTEGER, `expiry_date` INTEGER, PRIMARY KEY(`_id`))");
        // Like delivery_items, _id is a nullable INTEGER PRIMARY KEY, so SQLite assigns one when
        // NULL is inserted. bonus_id holds the TEXT _id of an incomplete_bonuses row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `goals` (`_id` INTEGER, `bonus_id` TEXT, `text` TEXT, `progress` REAL, PRIMARY KEY(`_id`))");
        // The table holds the identity row that is read back when an existing file is opened. It
        // is the one table that dropAllTables and clearAllTables never touch.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id means repeated runs overwrite the same single row
        // instead of adding rows. This is why createAllTables can safely run again after
        // dropAllTables.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1419d5f4768b816849e9529abed6b715')");
      }

      // The drop order has no effect, because no table declares a foreign key. IF EXISTS lets the
      // drop run on a file where some tables were never created.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // This must name the same tables as createAllTables. room_master_table is not
        // dropped; createAllTables rewrites its single row anyway.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `unavailable_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pnp_order_type`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fullscreen_messages`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `contentful_states`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `synchronized_values`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `schedule_time_slots`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `onboarding_applicants`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `hyperwallet_tokens`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pause`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `driver_card`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `deliveries`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `offers`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tasks`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `locations`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `delivery_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `backlog`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `shop_and_pay_orders`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `shop_and_pay_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `offer_acknowledgements`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tax_information`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `incomplete_bonuses`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `goals`");
      }

      // Nothing extra runs after the tables are first created. Any seeding of rows would have to
      // be added here.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs each time the file is opened, after creation or migration, so change tracking is set
      // up on every open and not only on the first.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Gives the live connection to the tracker built by createInvalidationTracker. That
        // tracker then watches the ten tables it was given.
        DriverDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      // Runs before any migration step touches the tables, so migrations do not fire FTS sync
      // triggers while they rewrite data.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // No work is needed after a migration. Validation of the migrated schema happens in
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // For each of eight tables, this builds the expected TableInfo, reads the actual table from
      // the open file with TableInfo.read, and compares the two with equals. It returns at the
      // first table that differs, so the message describes only that table. The pause and
      // driver_card tables and the provider tables are not compared here.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The Column arguments are the name, the declared type, notNull, the position in the
        // primary key (1 is the first key column, 0 means not part of the key), the default value
        // and the origin. For example, _id, INTEGER, true, 1 means a NOT NULL column that is the
        // sole key. The map is sized to the table's six columns.
        final Map<String, TableInfo.Column> _columnsUnavailableItems = new HashMap<String, TableInfo.Column>(6);
        _columnsUnavailableItems.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnavailableItems.put("item_name", new TableInfo.Column("item_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnavailableItems.put("item_description", new TableInfo.Column("item_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnavailableItems.put("unavailable_reason", new TableInfo.Column("unavailable_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnavailableItems.put("delivery_id", new TableInfo.Column("delivery_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnavailableItems.put("has_sent_event", new TableInfo.Column("has_sent_event", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for this table, matching its CREATE statement,
        // which declares neither.
        final Set<TableInfo.ForeignKey> _foreignKeysUnavailableItems = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUnavailableItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnavailableItems = new TableInfo("unavailable_items", _columnsUnavailableItems, _foreignKeysUnavailableItems, _indicesUnavailableItems);
        // This reads the table as it exists in the file that was opened, not as createAllTables
        // would build it. Upgraded files are therefore checked too.
        final TableInfo _existingUnavailableItems = TableInfo.read(connection, "unavailable_items");
        // On a mismatch, the message has the form unavailable_items(entity class), followed by the
        // expected and found descriptions. This lets a maintainer see which column, type or key
        // position differs.
        if (!_infoUnavailableItems.equals(_existingUnavailableItems)) {
          return new RoomOpenDelegate.ValidationResult(false, "unavailable_items(com.garvotia.data.entities.UnavailableItem).\n"
                  + " Expected:\n" + _infoUnavailableItems + "\n"
                  + " Found:\n" + _existingUnavailableItems);
        }
        // This is the only validated table that expects an index. The expected set is sized for
        // that single entry.
        final Map<String, TableInfo.Column> _columnsPnpOrderType = new HashMap<String, TableInfo.Column>(2);
        _columnsPnpOrderType.put("delivery_id", new TableInfo.Column("delivery_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPnpOrderType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPnpOrderType = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPnpOrderType = new HashSet<TableInfo.Index>(1);
        // The Index arguments are the name, unique = false, the column list and the sort order per
        // column. All of them must equal the index created by the CREATE INDEX statement for
        // pnp_order_type, or the comparison fails.
        _indicesPnpOrderType.add(new TableInfo.Index("index_pnp_order_type_delivery_id", false, Arrays.<String>asList("delivery_id"), Arrays.<String>asList("ASC")));
        final TableInfo _infoPnpOrderType = new TableInfo("pnp_order_type", _columnsPnpOrderType, _foreignKeysPnpOrderType, _indicesPnpOrderType);
        final TableInfo _existingPnpOrderType = TableInfo.read(connection, "pnp_order_type");
        // Because the check returns here, a pnp_order_type mismatch hides any later mismatch in
        // fullscreen_messages and the tables after it until this one is resolved.
        if (!_infoPnpOrderType.equals(_existingPnpOrderType)) {
          return new RoomOpenDelegate.ValidationResult(false, "pnp_order_type(com.garvotia.data.entities.PnpOrderType).\n"
                  + " Expected:\n" + _infoPnpOrderType + "\n"
                  + " Found:\n" + _existingPnpOrderType);
        }
        // This block lists all 27 columns with _id as key position 1. For example, sequence,
        // priority, has_been_seen, saved_at and hide_title are INTEGER NOT NULL and so carry true,
        // while sub_header and the braze columns carry false.
        final Map<String, TableInfo.Column> _columnsFullscreenMessages = new HashMap<String, TableInfo.Column>(27);
        _columnsFullscreenMessages.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("image_width", new TableInfo.Column("image_width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("image_height", new TableInfo.Column("image_height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("primary_cta_label", new TableInfo.Column("primary_cta_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("primary_cta", new TableInfo.Column("primary_cta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("primary_cta_weblink", new TableInfo.Column("primary_cta_weblink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("secondary_cta_label", new TableInfo.Column("secondary_cta_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("secondary_cta", new TableInfo.Column("secondary_cta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("secondary_cta_weblink", new TableInfo.Column("secondary_cta_weblink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("tertiary_cta_label", new TableInfo.Column("tertiary_cta_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("tertiary_cta", new TableInfo.Column("tertiary_cta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("tertiary_cta_web_link", new TableInfo.Column("tertiary_cta_web_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("display_event", new TableInfo.Column("display_event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("parent_slide", new TableInfo.Column("parent_slide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("has_been_seen", new TableInfo.Column("has_been_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("saved_at", new TableInfo.Column("saved_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("hide_title", new TableInfo.Column("hide_title", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("sub_header", new TableInfo.Column("sub_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("display_type", new TableInfo.Column("display_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("braze_card_id", new TableInfo.Column("braze_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullscreenMessages.put("braze_campaign_name", new TableInfo.Column("braze_campaign_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFullscreenMessages = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFullscreenMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFullscreenMessages = new TableInfo("fullscreen_messages", _columnsFullscreenMessages, _foreignKeysFullscreenMessages, _indicesFullscreenMessages);
        final TableInfo _existingFullscreenMessages = TableInfo.read(connection, "fullscreen_messages");
        if (!_infoFullscreenMessages.equals(_existingFullscreenMessages)) {
          return new RoomOpenDelegate.ValidationResult(false, "fullscreen_messages(com.garvotia.data.entities.FullscreenMessage).\n"
                  + " Expected:\n" + _infoFullscreenMessages + "\n"
                  + " Found:\n" + _existingFullscreenMessages);
        }
        // Both columns are expected NOT NULL. current_state must be typed BLOB exactly as in the
        // CREATE statement for contentful_states.
        final Map<String, TableInfo.Column> _columnsContentfulStates = new HashMap<String, TableInfo.Column>(2);
        _columnsContentfulStates.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentfulStates.put("current_state", new TableInfo.Column("current_state", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysContentfulStates = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesContentfulStates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentfulStates = new TableInfo("contentful_states", _columnsContentfulStates, _foreignKeysContentfulStates, _indicesContentfulStates);
        final TableInfo _existingContentfulStates = TableInfo.read(connection, "contentful_states");
        if (!_infoContentfulStates.equals(_existingContentfulStates)) {
          return new RoomOpenDelegate.ValidationResult(false, "contentful_states(com.garvotia.data.entities.ContentfulState).\n"
                  + " Expected:\n" + _infoContentfulStates + "\n"
                  + " Found:\n" + _existingContentfulStates);
        }
        // key is the sole primary key column. Both value and synchronized are expected NOT NULL.
        final Map<String, TableInfo.Column> _columnsSynchronizedValues = new HashMap<String, TableInfo.Column>(3);
        _columnsSynchronizedValues.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSynchronizedValues.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSynchronizedValues.put("synchronized", new TableInfo.Column("synchronized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSynchronizedValues = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSynchronizedValues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSynchronizedValues = new TableInfo("synchronized_values", _columnsSynchronizedValues, _foreignKeysSynchronizedValues, _indicesSynchronizedValues);
        final TableInfo _existingSynchronizedValues = TableInfo.read(connection, "synchronized_values");
        if (!_infoSynchronizedValues.equals(_existingSynchronizedValues)) {
          return new RoomOpenDelegate.ValidationResult(false, "synchronized_values(com.garvotia.data.entities.SynchronizedValue).\n"
                  + " Expected:\n" + _infoSynchronizedValues + "\n"
                  + " Found:\n" + _existingSynchronizedValues);
        }
        // start_time is the key, and end_time is NOT NULL even though it is not part of the key.
        // The other three columns are nullable.
        final Map<String, TableInfo.Column> _columnsScheduleTimeSlots = new HashMap<String, TableInfo.Column>(5);
        _columnsScheduleTimeSlots.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleTimeSlots.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleTimeSlots.put("business_day", new TableInfo.Column("business_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleTimeSlots.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleTimeSlots.put("is_available", new TableInfo.Column("is_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysScheduleTimeSlots = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesScheduleTimeSlots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleTimeSlots = new TableInfo("schedule_time_slots", _columnsScheduleTimeSlots, _foreignKeysScheduleTimeSlots, _indicesScheduleTimeSlots);
        final TableInfo _existingScheduleTimeSlots = TableInfo.read(connection, "schedule_time_slots");
        if (!_infoScheduleTimeSlots.equals(_existingScheduleTimeSlots)) {
          return new RoomOpenDelegate.ValidationResult(false, "schedule_time_slots(com.garvotia.data.entities.ScheduleTimeSlot).\n"
                  + " Expected:\n" + _infoScheduleTimeSlots + "\n"
                  + " Found:\n" + _existingScheduleTimeSlots);
        }
        // Sixteen expected columns. Only _id (key position 1) and DATE_MODIFIED are marked notNull
        // true.
        final Map<String, TableInfo.Column> _columnsOnboardingApplicants = new HashMap<String, TableInfo.Column>(16);
        _columnsOnboardingApplicants.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("APPLICANT_UUID", new TableInfo.Column("APPLICANT_UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("FUNNEL_ID", new TableInfo.Column("FUNNEL_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("FUNNEL_TITLE", new TableInfo.Column("FUNNEL_TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("LEGAL_FIRST_NAME", new TableInfo.Column("LEGAL_FIRST_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("LEGAL_LAST_NAME", new TableInfo.Column("LEGAL_LAST_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("CHOSEN_NAME", new TableInfo.Column("CHOSEN_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("EMAIL", new TableInfo.Column("EMAIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("PHONE_NUMBER", new TableInfo.Column("PHONE_NUMBER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("HAS_SECURITY_ACCOUNT", new TableInfo.Column("HAS_SECURITY_ACCOUNT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("HAS_APPLICANT_CLAIM", new TableInfo.Column("HAS_APPLICANT_CLAIM", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("HAS_VERIFIED_EMAIL", new TableInfo.Column("HAS_VERIFIED_EMAIL", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("HAS_VERIFIED_PHONE_NUMBER", new TableInfo.Column("HAS_VERIFIED_PHONE_NUMBER", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("UTM_DATA_QUERY", new TableInfo.Column("UTM_DATA_QUERY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("HAS_APPLICANT_V2_CLAIM", new TableInfo.Column("HAS_APPLICANT_V2_CLAIM", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingApplicants.put("DATE_MODIFIED", new TableInfo.Column("DATE_MODIFIED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOnboardingApplicants = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOnboardingApplicants = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnboardingApplicants = new TableInfo("onboarding_applicants", _columnsOnboardingApplicants, _foreignKeysOnboardingApplicants, _indicesOnboardingApplicants);
        final TableInfo _existingOnboardingApplicants = TableInfo.read(connection, "onboarding_applicants");
        if (!_infoOnboardingApplicants.equals(_existingOnboardingApplicants)) {
          return new RoomOpenDelegate.ValidationResult(false, "onboarding_applicants(com.garvotia.data.entities.OnboardingApplicant).\n"
                  + " Expected:\n" + _infoOnboardingApplicants + "\n"
                  + " Found:\n" + _existingOnboardingApplicants);
        }
        // _id is key position 1. value is a NOT NULL BLOB and expires is a NOT NULL INTEGER.
        final Map<String, TableInfo.Column> _columnsHyperwalletTokens = new HashMap<String, TableInfo.Column>(3);
        _columnsHyperwalletTokens.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyperwalletTokens.put("value", new TableInfo.Column("value", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyperwalletTokens.put("expires", new TableInfo.Column("expires", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHyperwalletTokens = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHyperwalletTokens = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHyperwalletTokens = new TableInfo("hyperwallet_tokens", _columnsHyperwalletTokens, _foreignKeysHyperwalletTokens, _indicesHyperwalletTokens);
        final TableInfo _existingHyperwalletTokens = TableInfo.read(connection, "hyperwallet_tokens");
        if (!_infoHyperwalletTokens.equals(_existingHyperwalletTokens)) {
          return new RoomOpenDelegate.ValidationResult(false, "hyperwallet_tokens(com.garvotia.data.entities.HyperwalletToken).\n"
                  + " Expected:\n" + _infoHyperwalletTokens + "\n"
                  + " Found:\n" + _existingHyperwalletTokens);
        }
        // Reached only when all eight compared tables equal their expected shape. A passing result
        // carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  /**
   * performClear empties the rows of all twenty-two tables but keeps the tables themselves.
   * room_master_table is not listed, so the stored identity survives. The false argument tells it
   * there are no foreign keys to handle, which matches the schema.
   */
  @Override
  public void clearAllTables() {
    super.performClear(false, "unavailable_items", "pnp_order_type", "fullscreen_messages", "contentful_states", "synchronized_values", "schedule_time_slots", "onboarding_applicants", "hyperwallet_tokens", "pause", "driver_card", "deliveries", "offers", "tasks", "locations", "delivery_items", "backlog", "shop_and_pay_orders", "shop_and_pay_items", "offer_acknowledgements", "tax_information", "incomplete_bonuses", "goals");
  }

  /**
   * The tracker is what lets observers of DAO queries be notified when the tables they read
   * change.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these ten tables are tracked. Writes to the provider tables, such as deliveries, offers
    // and goals, or to offer_acknowledgements and tax_information, raise no notification through
    // this tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "unavailable_items","pnp_order_type","fullscreen_messages","contentful_states","synchronized_values","schedule_time_slots","onboarding_applicants","hyperwallet_tokens","pause","driver_card");
  }

  /**
   * No automatic migrations are declared, so the list is always empty whatever specs are passed
   * in.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Returns an empty set, since no automatic migration needs a spec class.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, so they
   * can be supplied when the DAO is built. The offers-pause and driver-card DAOs are not listed
   * and so receive no converters from this map.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IContentfulStateRepository.class, IContentfulStateRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(IFullscreenMessagesRepository.class, IFullscreenMessagesRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(IOnboardingApplicantRepository.class, IOnboardingApplicantRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(IAvailableSlotRepository.class, IAvailableSlotRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(IHyperwalletTokenRepository.class, IHyperwalletTokenRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(ISynchronizedValueRepository.class, ISynchronizedValueRepository_Impl.getRequiredConverters());
    _typeConvertersMap.put(IPnpOrderTypeRepository.class, IPnpOrderTypeRepository_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached DAO without locking once it
   * exists.
   */
  @Override
  public IAvailableSlotRepository getAvailableSlotRepositoryDao() {
    if (_iAvailableSlotRepository != null) {
      return _iAvailableSlotRepository;
    } else {
      // Two threads can both see null before either builds the DAO. The second null check inside
      // the lock ensures that only the first one constructs it and both return the same instance.
      synchronized(this) {
        if(_iAvailableSlotRepository == null) {
          _iAvailableSlotRepository = new IAvailableSlotRepository_Impl(this);
        }
        // Returning from inside the lock guarantees the caller gets the instance that was stored,
        // even if it was built by another thread.
        return _iAvailableSlotRepository;
      }
    }
  }

  /**
   * Uses the same lazy single-instance pattern with its own field and the shared lock on this.
   */
  @Override
  public IContentfulStateRepository getContentfulStateDao() {
    if (_iContentfulStateRepository != null) {
      return _iContentfulStateRepository;
    } else {
      synchronized(this) {
        if(_iContentfulStateRepository == null) {
          _iContentfulStateRepository = new IContentfulStateRepository_Impl(this);
        }
        return _iContentfulStateRepository;
      }
    }
  }

  /**
   * The getter name differs from the interface name, but it returns the single cached
   * IFullscreenMessagesRepository_Impl in the same way.
   */
  @Override
  public IFullscreenMessagesRepository getFullScreenMessageDao() {
    if (_iFullscreenMessagesRepository != null) {
      return _iFullscreenMessagesRepository;
    } else {
      synchronized(this) {
        if(_iFullscreenMessagesRepository == null) {
          _iFullscreenMessagesRepository = new IFullscreenMessagesRepository_Impl(this);
        }
        return _iFullscreenMessagesRepository;
      }
    }
  }

  /**
   * Uses the same pattern. Because every getter locks on this, building one DAO briefly blocks
   * callers of the other getters whose DAO is not yet cached.
   */
  @Override
  public IHyperwalletTokenRepository getHyperwalletTokenDao() {
    if (_iHyperwalletTokenRepository != null) {
      return _iHyperwalletTokenRepository;
    } else {
      synchronized(this) {
        if(_iHyperwalletTokenRepository == null) {
          _iHyperwalletTokenRepository = new IHyperwalletTokenRepository_Impl(this);
        }
        return _iHyperwalletTokenRepository;
      }
    }
  }

  @Override
  public IOnboardingApplicantRepository getOnboardingApplicantRepositoryDao() {
    if (_iOnboardingApplicantRepository != null) {
      return _iOnboardingApplicantRepository;
    } else {
      synchronized(this) {
        if(_iOnboardingApplicantRepository == null) {
          _iOnboardingApplicantRepository = new IOnboardingApplicantRepository_Impl(this);
        }
        return _iOnboardingApplicantRepository;
      }
    }
  }

  @Override
  public IPnpOrderTypeRepository getPnpOrderTypeRepositoryDao() {
    if (_iPnpOrderTypeRepository != null) {
      return _iPnpOrderTypeRepository;
    } else {
      synchronized(this) {
        if(_iPnpOrderTypeRepository == null) {
          _iPnpOrderTypeRepository = new IPnpOrderTypeRepository_Impl(this);
        }
        return _iPnpOrderTypeRepository;
      }
    }
  }

  @Override
  public ISynchronizedValueRepository getSynchronizedValueRepositoryDao() {
    if (_iSynchronizedValueRepository != null) {
      return _iSynchronizedValueRepository;
    } else {
      synchronized(this) {
        if(_iSynchronizedValueRepository == null) {
          _iSynchronizedValueRepository = new ISynchronizedValueRepository_Impl(this);
        }
        return _iSynchronizedValueRepository;
      }
    }
  }

  /**
   * Uses the same pattern. This DAO has no type converter entry in getRequiredTypeConverters.
   */
  @Override
  public IOffersPauseRepository getOffersPauseRepositoryDao() {
    if (_iOffersPauseRepository != null) {
      return _iOffersPauseRepository;
    } else {
      synchronized(this) {
        if(_iOffersPauseRepository == null) {
          _iOffersPauseRepository = new IOffersPauseRepository_Impl(this);
        }
        return _iOffersPauseRepository;
      }
    }
  }

  /**
   * Uses the same pattern. Like the offers-pause DAO, this one has no type converter entry, and
   * its driver_card table is tracked but not validated on open.
   */
  @Override
  public IDriverCardRepository getDriverCardRepositoryDao() {
    if (_iDriverCardRepository != null) {
      return _iDriverCardRepository;
    } else {
      synchronized(this) {
        if(_iDriverCardRepository == null) {
          _iDriverCardRepository = new IDriverCardRepository_Impl(this);
        }
        return _iDriverCardRepository;
      }
    }
  }
}
