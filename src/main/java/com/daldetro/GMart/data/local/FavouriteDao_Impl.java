/*
 * Stores, reads, updates and deletes product rows in the favourite_products table through Room's
 * DBUtil helpers. The constructor builds two adapters: one inserts or replaces a row, and the
 * other updates rows keyed on itemId. Both bind the same twelve columns in the same order, and the
 * update adds a trailing itemId. Each query method prepares one statement, binds its parameters,
 * steps it and closes it in a finally block. Most methods suspend and return their result through
 * the continuation, while updateItemQty and deleteItem block the calling thread.
 */
package com.daldetro.GMart.data.local;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.daldetro.GMart.ui.favorite.models.FavouriteProductsModels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class FavouriteDao_Impl implements FavouriteDao {
  // Database that both adapters and every query run against, always through DBUtil.
  private final RoomDatabase __db;

  // Binds a whole entity into the INSERT OR REPLACE statement, and only insertItem uses it.
  private final EntityInsertAdapter<FavouriteProductsModels> __insertAdapterOfFavouriteProductsModels;

  // Binds a whole entity into the UPDATE statement, and only updateFavoriteList uses it.
  private final EntityDeleteOrUpdateAdapter<FavouriteProductsModels> __updateAdapterOfFavouriteProductsModels;

  public FavouriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFavouriteProductsModels = new EntityInsertAdapter<FavouriteProductsModels>() {
      @Override
      protected String createQuery() {
        // OR REPLACE removes a row that clashes on a unique or primary key and writes the new row
        // in its place, so inserting the same product again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `favourite_products` (`id`,`itemName`,`itemId`,`store_id`,`item_discount`,`itemImage`,`itemPrice`,`itemDiscountedPrice`,`itemQty`,`status`,`itemDescription`,`isFavourite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FavouriteProductsModels entity) {
        // Bind positions are 1-based and must follow the column order in the query above, because
        // shifting one would write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // Nullable text columns get an explicit NULL, because the entity's getters may return
        // null.
        if (entity.getItemName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getItemName());
        }
        statement.bindLong(3, entity.getItemId());
        statement.bindLong(4, entity.getStore_id());
        // Float fields are widened to double for SQLite REAL storage.
        statement.bindDouble(5, entity.getItem_discount());
        if (entity.getItemImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getItemImage());
        }
        statement.bindDouble(7, entity.getItemPrice());
        statement.bindDouble(8, entity.getItemDiscountedPrice());
        statement.bindLong(9, entity.getItemQty());
        statement.bindLong(10, entity.getStatus());
        if (entity.getItemDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getItemDescription());
        }
        // Maps the nullable Boolean to an integer: true becomes 1, false becomes 0, and null stays
        // NULL, so all three states survive a round trip.
        final Integer _tmp = entity.isFavourite() == null ? null : (entity.isFavourite() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp);
        }
      }
    };
    this.__updateAdapterOfFavouriteProductsModels = new EntityDeleteOrUpdateAdapter<FavouriteProductsModels>() {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement's changes. The WHERE
        // clause matches on itemId, not id, so every matched row also gets its id overwritten with
        // the entity's id.
        return "UPDATE OR ABORT `favourite_products` SET `id` = ?,`itemName` = ?,`itemId` = ?,`store_id` = ?,`item_discount` = ?,`itemImage` = ?,`itemPrice` = ?,`itemDiscountedPrice` = ?,`itemQty` = ?,`status` = ?,`itemDescription` = ?,`isFavourite` = ? WHERE `itemId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FavouriteProductsModels entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getItemName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getItemName());
        }
        statement.bindLong(3, entity.getItemId());
        statement.bindLong(4, entity.getStore_id());
        statement.bindDouble(5, entity.getItem_discount());
        if (entity.getItemImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getItemImage());
        }
        statement.bindDouble(7, entity.getItemPrice());
        statement.bindDouble(8, entity.getItemDiscountedPrice());
        statement.bindLong(9, entity.getItemQty());
        statement.bindLong(10, entity.getStatus());
        if (entity.getItemDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getItemDescription());
        }
        final Integer _tmp = entity.isFavourite() == null ? null : (entity.isFavourite() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp);
        }
        // Parameter 13 feeds the WHERE clause, and an entity whose itemId matches no row changes
        // nothing and raises no error.
        statement.bindLong(13, entity.getItemId());
      }
    };
  }

  @Override
  public Object insertItem(final FavouriteProductsModels favouriteItem,
      final Continuation<? super Unit> $completion) {
    // The flags ask for a writable connection inside a transaction, so an exception inside the
    // block rolls the insert back.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfFavouriteProductsModels.insert(_connection, favouriteItem);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateFavoriteList(final List<FavouriteProductsModels> item,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple runs the update once per list element within the same transaction, and an
      // empty list runs nothing.
      __updateAdapterOfFavouriteProductsModels.handleMultiple(_connection, item);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAllFavouriteItems(final int storeId,
      final Continuation<? super List<FavouriteProductsModels>> $completion) {
    final String _sql = "SELECT * FROM favourite_products WHERE store_id = ?";
    // Uses a read-only connection without a transaction, since the query only selects.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        // SELECT * gives no fixed column order, so each index is looked up by name once before the
        // loop, and a missing column throws here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemName");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfItemImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemImage");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemPrice");
        final int _columnIndexOfItemDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemDiscountedPrice");
        final int _columnIndexOfItemQty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemQty");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemDescription");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        // Stays empty rather than null when no row has the given store_id.
        final List<FavouriteProductsModels> _result = new ArrayList<FavouriteProductsModels>();
        while (_stmt.step()) {
          final FavouriteProductsModels _item;
          final int _tmpId;
          // Integer columns come back as long and are narrowed to int, so a value outside the int
          // range would be truncated.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpItemName;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItemName = null;
          } else {
            _tmpItemName = _stmt.getText(_columnIndexOfItemName);
          }
          final int _tmpItemId;
          _tmpItemId = (int) (_stmt.getLong(_columnIndexOfItemId));
          final int _tmpStore_id;
          _tmpStore_id = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final float _tmpItem_discount;
          // REAL values come back as double and are narrowed to float; for example, 19.99f widened
          // to double on write reads back as the same 19.99f.
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final String _tmpItemImage;
          if (_stmt.isNull(_columnIndexOfItemImage)) {
            _tmpItemImage = null;
          } else {
            _tmpItemImage = _stmt.getText(_columnIndexOfItemImage);
          }
          final float _tmpItemPrice;
          _tmpItemPrice = (float) (_stmt.getDouble(_columnIndexOfItemPrice));
          final float _tmpItemDiscountedPrice;
          _tmpItemDiscountedPrice = (float) (_stmt.getDouble(_columnIndexOfItemDiscountedPrice));
          final int _tmpItemQty;
          _tmpItemQty = (int) (_stmt.getLong(_columnIndexOfItemQty));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final String _tmpItemDescription;
          if (_stmt.isNull(_columnIndexOfItemDescription)) {
            _tmpItemDescription = null;
          } else {
            _tmpItemDescription = _stmt.getText(_columnIndexOfItemDescription);
          }
          final Integer _tmpIsFavourite;
          if (_stmt.isNull(_columnIndexOfIsFavourite)) {
            _tmpIsFavourite = null;
          } else {
            _tmpIsFavourite = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          }
          final Boolean _tmpIsFavourite_1;
          // Any nonzero value counts as true, so a stored 2 reads as true, and a NULL stays null.
          if (_tmpIsFavourite == null) {
            _tmpIsFavourite_1 = null;
          } else {
            _tmpIsFavourite_1 = _tmpIsFavourite != 0;
          }
          // Argument order must match the model constructor's parameter order.
          _item = new FavouriteProductsModels(_tmpId,_tmpItemName,_tmpItemId,_tmpStore_id,_tmpItem_discount,_tmpItemImage,_tmpItemPrice,_tmpItemDiscountedPrice,_tmpItemQty,_tmpStatus,_tmpItemDescription,_tmpIsFavourite_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally frees the prepared statement even when binding or stepping throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object isFavouriteItem(final int itemProductId,
      final Continuation<? super Integer> $completion) {
    // COALESCE turns a NULL isFavourite into 0, so a found row yields 0 or the stored integer, and
    // the result is null only when no row has that itemId.
    final String _sql = "SELECT  COALESCE(isFavourite, 0) FROM favourite_products WHERE itemId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemProductId);
        final Integer _result;
        // Only the first matching row is read, and any further rows with the same itemId are
        // ignored.
        if (_stmt.step()) {
          final Integer _tmp;
          // Result columns are 0-based, unlike the 1-based bind positions.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getFavouriteItem(final int itemProductId,
      final Continuation<? super Boolean> $completion) {
    // Without COALESCE, a null result comes either from no matching row or from a stored NULL, and
    // the returned value does not say which.
    final String _sql = "SELECT  isFavourite FROM favourite_products WHERE itemId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemProductId);
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          // A nonzero value gives true, zero gives false, and NULL stays null.
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public void updateItemQty(final int quantity, final int productId) {
    // performBlocking runs the block synchronously on the calling thread, in a writable
    // transaction, and returns once it finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE favourite_products SET itemQty = ? WHERE itemId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        // One step executes the UPDATE, and when no row matches the itemId nothing changes and no
        // error is raised.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteItem(final Integer productId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM favourite_products WHERE itemId = ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null productId binds NULL, and because itemId = NULL is never true in SQL, no row is
        // deleted.
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, productId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteAllFavouriteItems(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Has no WHERE clause, so it removes every favourite row for all stores.
      final String _sql = "DELETE FROM favourite_products";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the only non-native mapping, Boolean to integer, is done inline in the bind
    // and read code.
    return Collections.emptyList();
  }
}
