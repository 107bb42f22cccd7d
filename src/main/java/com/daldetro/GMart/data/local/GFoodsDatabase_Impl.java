/*
 * Room opens the database through the delegate from createOpenDelegate: it creates the three
 * tables and the master row on a fresh file, drops and recreates them on the destructive path, and
 * rejects any file whose tables differ from the column maps built in onValidateSchema. Writes
 * through the DAOs are reported to observers by the InvalidationTracker, which watches exactly the
 * same three table names that clearAllTables empties. Each DAO is made lazily, at most once per
 * database instance, and every DAO receives this database as its constructor argument.
 */
package com.daldetro.GMart.data.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for GFoodsDatabase (version 1): the products, cart_item and favourite_products
 * tables that ProductsDao_Impl, CartItemDao_Impl and FavouriteDao_Impl read and write. Column
 * names, types and nullability follow the entity fields those DAOs bind; each table's primary key
 * is the column its DAO matches rows on (products.id, cart_item.cartItemId,
 * favourite_products.itemId). The identity hash is stored in room_master_table on creation and
 * checked on every open, so any change to the CREATE statements below needs a new hash and a
 * version bump (AppModule builds the database with fallbackToDestructiveMigration).
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class GFoodsDatabase_Impl extends GFoodsDatabase {
  // Null until productDao() first runs; volatile so a thread that reads it outside the lock sees a
  // fully built ProductsDao_Impl, which the double-checked locking below depends on.
  private volatile ProductsDao _productsDao;

  // Cached CartItemDao_Impl, filled lazily by cartItemDao() under the same locking rule as
  // _productsDao.
  private volatile CartItemDao _cartItemDao;

  // Cached FavouriteDao_Impl, filled lazily by favouriteDao() under the same locking rule as
  // _productsDao.
  private volatile FavouriteDao _favouriteDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1, then the identity hash and the legacy identity hash; both are the same
    // string, and it must equal the value that createAllTables writes into room_master_table, or
    // every open after creation fails the identity check.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "9983c8ae6fd90ac4be90323d4d800464", "9983c8ae6fd90ac4be90323d4d800464") {
      // Runs on an empty database and again after dropAllTables; IF NOT EXISTS keeps a repeated
      // run from failing on tables that are already there.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Thirty-four columns keyed on id. Columns without NOT NULL are the nullable ones, and
        // onValidateSchema must mark exactly those as notNull false. The column named index is
        // backquoted because INDEX is an SQL keyword.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `products` (`store_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `item_name` TEXT, `name` TEXT, `item_description` TEXT, `item_price` REAL NOT NULL, `picture` TEXT, `id` INTEGER NOT NULL, `productFav` INTEGER, `quantity` INTEGER NOT NULL, `status` INTEGER NOT NULL, `cartQuantity` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `category_name` TEXT, `category_picture` TEXT, `category_type_picture` TEXT, `category_type_id` INTEGER NOT NULL, `category_type_name` TEXT, `rms_item_id` TEXT, `isFavourite` INTEGER NOT NULL, `is_popular` INTEGER, `is_new_arrival` INTEGER, `is_sugar_free` INTEGER, `item_brand` TEXT, `deeplink_code` TEXT, `brand_id` INTEGER, `is_child` INTEGER, `is_parent` INTEGER, `parent_id` INTEGER, `parent_store_item_id` INTEGER, `item_discount` REAL NOT NULL, `discounted_price` REAL, `item_sorting` INTEGER, `category_sorting` INTEGER, PRIMARY KEY(`id`))");
        // The key is cartItemId, not id, so the id column may repeat across rows while each
        // cartItemId can appear only once.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_item` (`id` INTEGER NOT NULL, `cartItemName` TEXT, `cartItemId` INTEGER NOT NULL, `cartItemImage` TEXT, `cartItemPrice` REAL NOT NULL, `cartItemQty` INTEGER NOT NULL, `store_id` INTEGER NOT NULL, `item_discount` REAL NOT NULL, `cartItemDescription` TEXT, `isFavAdded` INTEGER NOT NULL, `addedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`cartItemId`))");
        // Keyed on itemId; unlike products, isFavourite here is nullable, and each table is
        // validated against its own column map.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favourite_products` (`id` INTEGER NOT NULL, `itemName` TEXT, `itemId` INTEGER NOT NULL, `store_id` INTEGER NOT NULL, `item_discount` REAL NOT NULL, `itemImage` TEXT, `itemPrice` REAL NOT NULL, `itemDiscountedPrice` REAL NOT NULL, `itemQty` INTEGER NOT NULL, `status` INTEGER NOT NULL, `itemDescription` TEXT, `isFavourite` INTEGER, PRIMARY KEY(`itemId`))");
        // Holds a single row that Room reads back on every open and compares with the delegate's
        // identity hash.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id overwrites the old hash, so recreating the tables
        // never leaves two rows behind.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9983c8ae6fd90ac4be90323d4d800464')");
      }

      // Used on the destructive path before createAllTables; room_master_table is left in place
      // because createAllTables overwrites its row.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Dropping the tables removes their rows too; nothing in them survives a destructive
        // migration.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `products`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cart_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favourite_products`");
      }

      // No rows are seeded, so a freshly created database starts with all three tables empty.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Installs the triggers that tell observers which tables a write touched.
        internalInitInvalidationTracker(connection);
      }

      // Removes Room's FTS content-sync triggers before a migration runs; none of the three tables
      // here is declared as FTS.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing has to be restored after a migration, since no FTS tables or views exist.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      /**
       * Compares each table found on disk with the one the entities describe. A mismatch makes
       * Room refuse the database (or drop and recreate it under destructive migration).
       */
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The capacity of 34 equals the column count of products. Each Column takes name, SQL
        // type, notNull, primary-key position (one-based, 0 when the column is outside the key),
        // default value (null means no DEFAULT clause) and its origin.
        final Map<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(34);
        _columnsProducts.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("item_description", new TableInfo.Column("item_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("item_price", new TableInfo.Column("item_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 makes id the whole primary key, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("productFav", new TableInfo.Column("productFav", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("cartQuantity", new TableInfo.Column("cartQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("category_picture", new TableInfo.Column("category_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("category_type_picture", new TableInfo.Column("category_type_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("category_type_id", new TableInfo.Column("category_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("category_type_name", new TableInfo.Column("category_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("rms_item_id", new TableInfo.Column("rms_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("is_popular", new TableInfo.Column("is_popular", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("is_new_arrival", new TableInfo.Column("is_new_arrival", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("is_sugar_free", new TableInfo.Column("is_sugar_free", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("item_brand", new TableInfo.Column("item_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("deeplink_code", new TableInfo.Column("deeplink_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("is_child", new TableInfo.Column("is_child", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("is_parent", new TableInfo.Column("is_parent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("parent_store_item_id", new TableInfo.Column("parent_store_item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("item_discount", new TableInfo.Column("item_discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("discounted_price", new TableInfo.Column("discounted_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("item_sorting", new TableInfo.Column("item_sorting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("category_sorting", new TableInfo.Column("category_sorting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The entity declares neither foreign keys nor indices, so both expected sets stay empty.
        final Set<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        // Reads the columns, keys and indices of the table as it exists in the file on disk.
        final TableInfo _existingProducts = TableInfo.Companion.read(connection, "products");
        // The first table that differs ends validation, so a mismatch in products hides any
        // problem in the two tables that are checked after it.
        if (!_infoProducts.equals(_existingProducts)) {
          // The message names the table and its entity class and prints both descriptions, so the
          // differing column shows when the two are compared.
          return new RoomOpenDelegate.ValidationResult(false, "products(com.daldetro.GMart.ui.landing.model.productmodel.Products).\n"
              + " Expected:\n" + _infoProducts + "\n"
              + " Found:\n" + _existingProducts);
        }

        // Eleven entries, one for each column of cart_item.
        final Map<String, TableInfo.Column> _columnsCartItem = new HashMap<String, TableInfo.Column>(11);
        _columnsCartItem.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("cartItemName", new TableInfo.Column("cartItemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cartItemId is key position 1, the only key column of cart_item.
        _columnsCartItem.put("cartItemId", new TableInfo.Column("cartItemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("cartItemImage", new TableInfo.Column("cartItemImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("cartItemPrice", new TableInfo.Column("cartItemPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("cartItemQty", new TableInfo.Column("cartItemQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("item_discount", new TableInfo.Column("item_discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("cartItemDescription", new TableInfo.Column("cartItemDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("isFavAdded", new TableInfo.Column("isFavAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItem.put("addedTimestamp", new TableInfo.Column("addedTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCartItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCartItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartItem = new TableInfo("cart_item", _columnsCartItem, _foreignKeysCartItem, _indicesCartItem);
        // Compared the same way as products; reached only after products has passed.
        final TableInfo _existingCartItem = TableInfo.Companion.read(connection, "cart_item");
        if (!_infoCartItem.equals(_existingCartItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "cart_item(com.daldetro.GMart.ui.cart.models.CartViewModel).\n"
              + " Expected:\n" + _infoCartItem + "\n"
              + " Found:\n" + _existingCartItem);
        }

        // Twelve entries, one for each column of favourite_products.
        final Map<String, TableInfo.Column> _columnsFavouriteProducts = new HashMap<String, TableInfo.Column>(12);
        _columnsFavouriteProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteProducts.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // itemId is key position 1, matching PRIMARY KEY(`itemId`).
        _columnsFavouriteProducts.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteProducts.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteProducts.put("item_discount", new TableInfo.Column("item_discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteProducts.put("itemImage", new TableInfo.Column("itemImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteProducts.put("itemPrice", new TableInfo.Column("itemPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteProducts.put("itemDiscountedPrice", new TableInfo.Column("itemDiscountedPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteProducts.put("itemQty", new TableInfo.Column("itemQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteProducts.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteProducts.put("itemDescription", new TableInfo.Column("itemDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here, because the favourite_products column is created without NOT
        // NULL.
        _columnsFavouriteProducts.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFavouriteProducts = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFavouriteProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteProducts = new TableInfo("favourite_products", _columnsFavouriteProducts, _foreignKeysFavouriteProducts, _indicesFavouriteProducts);
        final TableInfo _existingFavouriteProducts = TableInfo.Companion.read(connection, "favourite_products");
        if (!_infoFavouriteProducts.equals(_existingFavouriteProducts)) {
          return new RoomOpenDelegate.ValidationResult(false, "favourite_products(com.daldetro.GMart.ui.favorite.models.FavouriteProductsModels).\n"
              + " Expected:\n" + _infoFavouriteProducts + "\n"
              + " Found:\n" + _existingFavouriteProducts);
        }
        // All three tables matched, so the open goes on and onOpen runs next.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Room keeps this delegate and calls its methods in order: create or validate, then migrate if
    // needed, then open.
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views; a view or FTS
    // entity added later would need entries here for its queries to be invalidated.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers hear only about these three names, so a new table left out of this list would
    // never trigger a refresh of queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "products", "cart_item", "favourite_products");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of the three tables but keeps the tables themselves; false says there are
    // no foreign keys, so no constraint checks have to be deferred while clearing.
    super.performClear(false, "products", "cart_item", "favourite_products");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for, which lets
    // Room match them against the converters supplied when the database is built.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProductsDao.class, ProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartItemDao.class, CartItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouriteDao.class, FavouriteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set is always empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist either, so moving past version 1 depends on migrations, or on the
    // fallback, given to the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }


  @Override
  public ProductsDao productDao() {
    // Created once, on first use, under the database lock.
    if (_productsDao != null) {
      return _productsDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock, because another thread may have created the DAO between
        // the unlocked check and entering the lock; without this second check two instances could
        // be made.
        if(_productsDao == null) {
          _productsDao = new ProductsDao_Impl(this);
        }
        return _productsDao;
      }
    }
  }

  @Override
  public CartItemDao cartItemDao() {
    // Created once, on first use, under the database lock.
    if (_cartItemDao != null) {
      return _cartItemDao;
    } else {
      synchronized(this) {
        // Same second check as in productDao, so only one CartItemDao_Impl is ever stored.
        if(_cartItemDao == null) {
          _cartItemDao = new CartItemDao_Impl(this);
        }
        return _cartItemDao;
      }
    }
  }

  @Override
  public FavouriteDao favouriteDao() {
    // Created once, on first use, under the database lock.
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized(this) {
        // Same second check as in productDao, so only one FavouriteDao_Impl is ever stored.
        if(_favouriteDao == null) {
          _favouriteDao = new FavouriteDao_Impl(this);
        }
        return _favouriteDao;
      }
    }
  }
}
