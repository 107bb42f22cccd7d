/*
 * Implements CartItemDao over the cart_item table with Room's connection-based API. Two adapters,
 * built once in the constructor, hold the insert and whole-row update SQL, and each query method
 * prepares its own statement inside a DBUtil call. Writes get a writable connection inside a
 * transaction, and reads get a read-only connection without one. Suspending methods pass a Kotlin
 * continuation to DBUtil.performSuspending and return its result or suspension marker, while the
 * int and void methods block the caller through performBlocking. Each statement is closed in a
 * finally block, and the three list readers map rows to CartViewModel with the same eleven-column
 * conversion.
 */
package com.daldetro.GMart.data.local;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.daldetro.GMart.ui.cart.models.CartViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds only the database handle and the two adapters, all assigned once in the constructor and
 * never changed, so calls share no other mutable state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartItemDao_Impl implements CartItemDao {
  // Database whose connections every method borrows through DBUtil; this class never keeps a
  // connection between calls.
  private final RoomDatabase __db;

  // Inserts with OR REPLACE, so a new row that clashes with an existing one on a key or unique
  // constraint deletes that row and writes the new one, instead of failing.
  private final EntityInsertAdapter<CartViewModel> __insertAdapterOfCartViewModel;

  // Overwrites whole rows matched by cartItemId rather than by id; OR ABORT makes a constraint
  // failure abort the statement.
  private final EntityDeleteOrUpdateAdapter<CartViewModel> __updateAdapterOfCartViewModel;

  public CartItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCartViewModel = new EntityInsertAdapter<CartViewModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders are positional, so the column list here must stay in the same order as the
        // bind indexes below, the update adapter and the row readers.
        return "INSERT OR REPLACE INTO `cart_item` (`id`,`cartItemName`,`cartItemId`,`cartItemImage`,`cartItemPrice`,`cartItemQty`,`store_id`,`item_discount`,`cartItemDescription`,`isFavAdded`,`addedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CartViewModel entity) {
        // Primitive fields are bound directly, while each String field is checked first so that a
        // null value is stored as SQL NULL rather than passed to bindText.
        statement.bindLong(1, entity.getId());
        if (entity.getCartItemName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCartItemName());
        }
        statement.bindLong(3, entity.getCartItemId());
        if (entity.getCartItemImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCartItemImage());
        }
        // Price and discount are floats widened to double for SQLite's REAL storage; the readers
        // narrow them back to float, so the round trip keeps the original float value.
        statement.bindDouble(5, (double) entity.getCartItemPrice());
        statement.bindLong(6, entity.getCartItemQty());
        statement.bindLong(7, entity.getStore_id());
        statement.bindDouble(8, (double) entity.getItem_discount());
        if (entity.getCartItemDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCartItemDescription());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.isFavAdded() ? 1 : 0;
        statement.bindLong(10, _tmp);
        statement.bindLong(11, entity.getAddedTimestamp());
      }
    };
    this.__updateAdapterOfCartViewModel = new EntityDeleteOrUpdateAdapter<CartViewModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column, id included, is rewritten from the entity, and the twelfth placeholder
        // chooses the rows by cartItemId. If several rows share that cartItemId they all receive
        // identical values, and if none match nothing changes.
        return "UPDATE OR ABORT `cart_item` SET `id` = ?,`cartItemName` = ?,`cartItemId` = ?,`cartItemImage` = ?,`cartItemPrice` = ?,`cartItemQty` = ?,`store_id` = ?,`item_discount` = ?,`cartItemDescription` = ?,`isFavAdded` = ?,`addedTimestamp` = ? WHERE `cartItemId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CartViewModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCartItemName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCartItemName());
        }
        statement.bindLong(3, entity.getCartItemId());
        if (entity.getCartItemImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCartItemImage());
        }
        statement.bindDouble(5, (double) entity.getCartItemPrice());
        statement.bindLong(6, entity.getCartItemQty());
        statement.bindLong(7, entity.getStore_id());
        statement.bindDouble(8, (double) entity.getItem_discount());
        if (entity.getCartItemDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCartItemDescription());
        }
        final int _tmp = entity.isFavAdded() ? 1 : 0;
        statement.bindLong(10, _tmp);
        statement.bindLong(11, entity.getAddedTimestamp());
        // Parameter 12 feeds the WHERE clause, so the entity's own cartItemId selects the row or
        // rows it overwrites.
        statement.bindLong(12, entity.getCartItemId());
      }
    };
  }

  // Writes one entity through the insert adapter and completes with Unit; a clash on a key or
  // unique constraint replaces the existing row rather than throwing.
  @Override
  public Object insertItems(final CartViewModel products,
      final Continuation<? super Unit> $completion) {
    // The flags false, true request a writable connection and a transaction, so the insert either
    // commits fully or not at all.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCartViewModel.insert(_connection, products);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateCartItem(final CartViewModel item,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle binds and runs the update once; an entity whose cartItemId matches no row changes
      // nothing and is not reported as an error.
      __updateAdapterOfCartViewModel.handle(_connection, item);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateCartItemList(final List<CartViewModel> item,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple runs the same update once per list element inside this one transaction, so
      // a failure partway rolls back the earlier rows; an empty list does nothing.
      __updateAdapterOfCartViewModel.handleMultiple(_connection, item);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAllCartItems(final Continuation<? super List<CartViewModel>> $completion) {
    final String _sql = "SELECT * FROM cart_item";
    // The flags true, false request a read-only connection without a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once before the loop, and a missing column throws
        // instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCartItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemName");
        final int _columnIndexOfCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemId");
        final int _columnIndexOfCartItemImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemImage");
        final int _columnIndexOfCartItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemPrice");
        final int _columnIndexOfCartItemQty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemQty");
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfCartItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemDescription");
        final int _columnIndexOfIsFavAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavAdded");
        final int _columnIndexOfAddedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedTimestamp");
        final List<CartViewModel> _result = new ArrayList<CartViewModel>();
        // Each step advances one row; an empty table returns an empty list, never null.
        while (_stmt.step()) {
          final CartViewModel _item;
          final int _tmpId;
          // Integer columns are read as long and narrowed to int, so a stored value outside int
          // range wraps around.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCartItemName;
          if (_stmt.isNull(_columnIndexOfCartItemName)) {
            _tmpCartItemName = null;
          } else {
            _tmpCartItemName = _stmt.getText(_columnIndexOfCartItemName);
          }
          final int _tmpCartItemId;
          _tmpCartItemId = (int) (_stmt.getLong(_columnIndexOfCartItemId));
          final String _tmpCartItemImage;
          if (_stmt.isNull(_columnIndexOfCartItemImage)) {
            _tmpCartItemImage = null;
          } else {
            _tmpCartItemImage = _stmt.getText(_columnIndexOfCartItemImage);
          }
          final float _tmpCartItemPrice;
          _tmpCartItemPrice = (float) (_stmt.getDouble(_columnIndexOfCartItemPrice));
          final int _tmpCartItemQty;
          _tmpCartItemQty = (int) (_stmt.getLong(_columnIndexOfCartItemQty));
          final int _tmpStore_id;
          _tmpStore_id = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final float _tmpItem_discount;
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final String _tmpCartItemDescription;
          if (_stmt.isNull(_columnIndexOfCartItemDescription)) {
            _tmpCartItemDescription = null;
          } else {
            _tmpCartItemDescription = _stmt.getText(_columnIndexOfCartItemDescription);
          }
          final boolean _tmpIsFavAdded;
          final int _tmp;
          // Any nonzero stored value, for example 1 or 2, reads back as true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavAdded));
          _tmpIsFavAdded = _tmp != 0;
          final long _tmpAddedTimestamp;
          _tmpAddedTimestamp = _stmt.getLong(_columnIndexOfAddedTimestamp);
          // Arguments go to the constructor positionally, in the same order as the insert column
          // list.
          _item = new CartViewModel(_tmpId,_tmpCartItemName,_tmpCartItemId,_tmpCartItemImage,_tmpCartItemPrice,_tmpCartItemQty,_tmpStore_id,_tmpItem_discount,_tmpCartItemDescription,_tmpIsFavAdded,_tmpAddedTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public int getProductCount(final int productId) {
    // COALESCE turns the NULL that SUM gives for zero matching rows into 0. For example, two rows
    // with cartItemId 7 and quantities 2 and 3 return 5.
    final String _sql = "SELECT COALESCE(SUM(cartItemQty), 0) FROM cart_item WHERE cartItemId = ?";
    // Runs synchronously and blocks the calling thread until the query ends, unlike the suspending
    // readers.
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, productId);
        final int _result;
        // An aggregate with no GROUP BY yields exactly one row, so the 0 branch covers only a step
        // that returns no row.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getTotalCartItemQuantity(final Continuation<? super Integer> $completion) {
    // Counts rows, one per cart entry, and ignores cartItemQty, so a single row with quantity 4
    // gives 1.
    final String _sql = "SELECT COUNT(*) as total_count FROM cart_item";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          // COUNT(*) does not produce NULL, so these null paths exist only to fill the boxed
          // Integer result.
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

  // True when the cart holds any item from a store other than storeId.
  @Override
  public Object isStoreIdInCart(final int storeId, final Continuation<? super Boolean> $completion) {
    // EXISTS yields 1 or 0, and an empty cart yields 0, so this reads as false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM cart_item WHERE store_id != ?)";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          // 1 maps to true and 0 maps to false; the result is null only when no value comes back.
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

  // Sums line totals for one store without subtracting item_discount, and returns 0 when the store
  // has no rows.
  @Override
  public Object getGrandTotalOfCart(final int storeId, final Continuation<? super Float> $completion) {
    // Example: a row with price 2.5 and quantity 3 plus a row with price 1.0 and quantity 2 give
    // 7.5 + 2.0 = 9.5.
    final String _sql = "SELECT COALESCE(SUM(cartItemPrice * cartItemQty), 0) FROM cart_item WHERE store_id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        final Float _result;
        if (_stmt.step()) {
          final Float _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The REAL sum is narrowed to float, which keeps only about seven significant digits.
            _tmp = (float) (_stmt.getDouble(0));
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
  public Object getCartItemCountByStore(final int storeId,
      final Continuation<? super Integer> $completion) {
    // Counts one store's rows and ignores quantities, so one row with quantity 5 counts as 1.
    final String _sql = "SELECT COUNT(*) FROM cart_item WHERE store_id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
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
  public Object getTotalDiscountForOrder(final Continuation<? super Float> $completion) {
    // With no COALESCE here, SUM over an empty cart is NULL and the method returns null rather
    // than 0. Rows whose discount is NULL are skipped by SUM.
    final String _sql = "SELECT SUM(item_discount) FROM cart_item";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Float _result;
        if (_stmt.step()) {
          final Float _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (float) (_stmt.getDouble(0));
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
  public Object getAllCartItemsDescending(
      final Continuation<? super List<CartViewModel>> $completion) {
    // Rows with larger addedTimestamp values come first; SQL leaves the order of rows with equal
    // timestamps undefined.
    final String _sql = "SELECT * FROM cart_item ORDER BY addedTimestamp DESC";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCartItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemName");
        final int _columnIndexOfCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemId");
        final int _columnIndexOfCartItemImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemImage");
        final int _columnIndexOfCartItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemPrice");
        final int _columnIndexOfCartItemQty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemQty");
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfCartItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemDescription");
        final int _columnIndexOfIsFavAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavAdded");
        final int _columnIndexOfAddedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedTimestamp");
        final List<CartViewModel> _result = new ArrayList<CartViewModel>();
        while (_stmt.step()) {
          final CartViewModel _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCartItemName;
          if (_stmt.isNull(_columnIndexOfCartItemName)) {
            _tmpCartItemName = null;
          } else {
            _tmpCartItemName = _stmt.getText(_columnIndexOfCartItemName);
          }
          final int _tmpCartItemId;
          _tmpCartItemId = (int) (_stmt.getLong(_columnIndexOfCartItemId));
          final String _tmpCartItemImage;
          if (_stmt.isNull(_columnIndexOfCartItemImage)) {
            _tmpCartItemImage = null;
          } else {
            _tmpCartItemImage = _stmt.getText(_columnIndexOfCartItemImage);
          }
          final float _tmpCartItemPrice;
          _tmpCartItemPrice = (float) (_stmt.getDouble(_columnIndexOfCartItemPrice));
          final int _tmpCartItemQty;
          _tmpCartItemQty = (int) (_stmt.getLong(_columnIndexOfCartItemQty));
          final int _tmpStore_id;
          _tmpStore_id = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final float _tmpItem_discount;
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final String _tmpCartItemDescription;
          if (_stmt.isNull(_columnIndexOfCartItemDescription)) {
            _tmpCartItemDescription = null;
          } else {
            _tmpCartItemDescription = _stmt.getText(_columnIndexOfCartItemDescription);
          }
          final boolean _tmpIsFavAdded;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavAdded));
          _tmpIsFavAdded = _tmp != 0;
          final long _tmpAddedTimestamp;
          _tmpAddedTimestamp = _stmt.getLong(_columnIndexOfAddedTimestamp);
          _item = new CartViewModel(_tmpId,_tmpCartItemName,_tmpCartItemId,_tmpCartItemImage,_tmpCartItemPrice,_tmpCartItemQty,_tmpStore_id,_tmpItem_discount,_tmpCartItemDescription,_tmpIsFavAdded,_tmpAddedTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getCartQuantityById(final int productId, final Continuation<? super Integer> $completion) {
    // Matches on the id column, while most methods here match cartItemId; if no row matches, step
    // returns false and the result is null.
    final String _sql = "SELECT cartItemQty FROM cart_item WHERE id =?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, productId);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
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
  public int isItemInCart(final Integer productId) {
    final String _sql = "SELECT COUNT(*) FROM cart_item WHERE cartItemId = ?";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null productId binds SQL NULL, and cartItemId = NULL is never true, so the count is 0.
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, productId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getAllDiscountCartItems(final Continuation<? super List<CartViewModel>> $completion) {
    // Reads every row with no filter and no ordering, then maps them exactly as getAllCartItems
    // does.
    final String _sql = "SELECT * FROM cart_item";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCartItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemName");
        final int _columnIndexOfCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemId");
        final int _columnIndexOfCartItemImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemImage");
        final int _columnIndexOfCartItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemPrice");
        final int _columnIndexOfCartItemQty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemQty");
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfCartItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemDescription");
        final int _columnIndexOfIsFavAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavAdded");
        final int _columnIndexOfAddedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedTimestamp");
        final List<CartViewModel> _result = new ArrayList<CartViewModel>();
        while (_stmt.step()) {
          final CartViewModel _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCartItemName;
          if (_stmt.isNull(_columnIndexOfCartItemName)) {
            _tmpCartItemName = null;
          } else {
            _tmpCartItemName = _stmt.getText(_columnIndexOfCartItemName);
          }
          final int _tmpCartItemId;
          _tmpCartItemId = (int) (_stmt.getLong(_columnIndexOfCartItemId));
          final String _tmpCartItemImage;
          if (_stmt.isNull(_columnIndexOfCartItemImage)) {
            _tmpCartItemImage = null;
          } else {
            _tmpCartItemImage = _stmt.getText(_columnIndexOfCartItemImage);
          }
          final float _tmpCartItemPrice;
          _tmpCartItemPrice = (float) (_stmt.getDouble(_columnIndexOfCartItemPrice));
          final int _tmpCartItemQty;
          _tmpCartItemQty = (int) (_stmt.getLong(_columnIndexOfCartItemQty));
          final int _tmpStore_id;
          _tmpStore_id = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final float _tmpItem_discount;
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final String _tmpCartItemDescription;
          if (_stmt.isNull(_columnIndexOfCartItemDescription)) {
            _tmpCartItemDescription = null;
          } else {
            _tmpCartItemDescription = _stmt.getText(_columnIndexOfCartItemDescription);
          }
          final boolean _tmpIsFavAdded;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavAdded));
          _tmpIsFavAdded = _tmp != 0;
          final long _tmpAddedTimestamp;
          _tmpAddedTimestamp = _stmt.getLong(_columnIndexOfAddedTimestamp);
          _item = new CartViewModel(_tmpId,_tmpCartItemName,_tmpCartItemId,_tmpCartItemImage,_tmpCartItemPrice,_tmpCartItemQty,_tmpStore_id,_tmpItem_discount,_tmpCartItemDescription,_tmpIsFavAdded,_tmpAddedTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public void updateCart(final int quantity, final int productId) {
    // Sets the quantity on every row with this cartItemId. When no row matches, the table stays
    // unchanged and nothing is thrown.
    final String _sql = "UPDATE cart_item SET cartItemQty = ? WHERE cartItemId = ?";
    // Writable and transactional like the adapter writes, but blocking; the lambda returns null
    // because the update gives no value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        // step executes the update; its return value is false for a statement with no result rows
        // and is ignored here.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public Object updatePrice(final int id, final float newPrice,
      final Continuation<? super Unit> $completion) {
    // Runs the same SQL as updateCartItemsPrice, but suspends and takes a primitive float, so it
    // cannot store NULL.
    final String _sql = "UPDATE cart_item SET cartItemPrice = ? WHERE cartItemId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, (double) newPrice);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public void deleteItem(final Integer prodctid) {
    // Removes every row with this cartItemId; a null argument binds NULL and deletes nothing.
    final String _sql = "DELETE FROM cart_item WHERE cartItemId = ? ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (prodctid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, prodctid);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public Object deleteAllCartItems(final Continuation<? super Unit> $completion) {
    // Deletes every row in one transaction; the table itself stays in place.
    final String _sql = "DELETE FROM cart_item";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public void updateCartItemsDiscount(final Float itemDiscount, final int productId) {
    // A null itemDiscount stores SQL NULL, which the SUM in getTotalDiscountForOrder skips.
    final String _sql = "UPDATE cart_item SET item_discount = ? WHERE cartItemId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (itemDiscount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, itemDiscount);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateCartItemsPrice(final Float cartItemPrice, final int productId) {
    // Blocking counterpart of updatePrice that accepts a nullable value; a null price is stored as
    // SQL NULL.
    final String _sql = "UPDATE cart_item SET cartItemPrice = ? WHERE cartItemId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cartItemPrice == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, cartItemPrice);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list declares that no type-converter classes are needed for these columns.
    return Collections.emptyList();
  }
}
