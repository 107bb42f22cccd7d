/*
 * Stores Products rows in the SQLite table products and reads them back through Room. On the write
 * side, one insert adapter turns each entity into 34 bound values. On the read side, each query
 * method prepares its own SQL, binds its arguments, steps the result and rebuilds Products objects
 * from the columns it finds by name. The insert, the delete and all reads are Kotlin suspend calls
 * through DBUtil.performSuspending, while the two update methods block their caller through
 * DBUtil.performBlocking. The INSERT column list, the bind positions and the Products constructor
 * argument order must stay aligned, because on the write side position alone carries each value.
 */
package com.daldetro.GMart.data.local;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.daldetro.GMart.ui.landing.model.productmodel.Products;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ProductsDao over a single RoomDatabase. Its only state is the two final fields set in
 * the constructor. Each call borrows a connection from that database for the length of its lambda,
 * so no connection or statement outlives a call.
 */
@SuppressWarnings("unchecked")
public final class ProductsDao_Impl implements ProductsDao {
  /**
   * The database every method hands to DBUtil. Room uses it to pick a reader or a writer
   * connection and, where a method asks for one, to wrap the work in a transaction.
   */
  private final RoomDatabase __db;

  /**
   * Created once and reused by insertProducts. It owns both the INSERT text and the per-entity
   * binding. Adding, renaming or reordering a products column therefore needs a matching change
   * here and in the name lookups of each full-row reader below.
   */
  private final EntityInsertAdapter<Products> __insertAdapterOfProducts;

  /**
   * Building the adapter touches no connection. It only records how to build and bind the
   * statement, and insertProducts applies that later inside a transaction.
   */
  public ProductsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the two pieces the adapter needs: the SQL text and a bind
    // step that fills one statement from one entity.
    this.__insertAdapterOfProducts = new EntityInsertAdapter<Products>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means that storing a product whose key or unique column matches an
        // existing row deletes the old row and writes the new one instead of failing with a
        // constraint error. The 34 placeholders are filled purely by position in bind below, in
        // exactly this column order. `index` is quoted with backticks because INDEX is an SQL
        // keyword and would not parse as a bare column name.
        return "INSERT OR REPLACE INTO `products` (`store_id`,`index`,`item_name`,`name`,`item_description`,`item_price`,`picture`,`id`,`productFav`,`quantity`,`status`,`cartQuantity`,`category_id`,`category_name`,`category_picture`,`category_type_picture`,`category_type_id`,`category_type_name`,`rms_item_id`,`isFavourite`,`is_popular`,`is_new_arrival`,`is_sugar_free`,`item_brand`,`deeplink_code`,`brand_id`,`is_child`,`is_parent`,`parent_id`,`parent_store_item_id`,`item_discount`,`discounted_price`,`item_sorting`,`category_sorting`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 34 from one entity. Values from primitive getters are bound
      // directly. Values from reference getters are tested for null first because the bind calls
      // take non-null values, and a null is stored as SQL NULL instead.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Products entity) {
        // store_id and index come from primitive int getters and are always bound as integers, so
        // this adapter never writes NULL into either column.
        statement.bindLong(1, entity.getStore_id());
        statement.bindLong(2, entity.getIndex());
        // item_name, name and item_description may be null on the entity. Each is stored as NULL
        // in that case, and the readers below map NULL back to a null String, so the round trip
        // keeps the distinction.
        if (entity.getItem_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getItem_name());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getItem_description() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getItem_description());
        }
        // item_price comes from a float getter and is bound with bindDouble. Widening float to
        // double is exact, so the stored number is the float's own value. For example, 19.99f is
        // stored as 19.989999771118164, and narrowing it back on read returns 19.99f again.
        statement.bindDouble(6, entity.getItem_price());
        if (entity.getPicture() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPicture());
        }
        // id is bound from a primitive int, so the column always receives the entity's own number.
        // getProductById, getProductPriceById and the two update methods all find rows by this
        // value.
        statement.bindLong(8, entity.getId());
        // productFav is a nullable Boolean with three states: true becomes 1, false becomes 0 and
        // null stays NULL. Going through the boxed temporary avoids unboxing a null Boolean, which
        // would throw a NullPointerException.
        final Integer _tmp = entity.getProductFav() == null ? null : (entity.getProductFav() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        // quantity, status and cartQuantity are primitives and always bound. status matters to
        // getProductsByRmsId, which skips rows whose status is 0.
        statement.bindLong(10, entity.getQuantity());
        statement.bindLong(11, entity.getStatus());
        statement.bindLong(12, entity.getCartQuantity());
        // category_id is always bound as an integer. It is the key that getSubCategories groups on
        // and that getProductsBySubCategory and getProductsBySubCategoryDetails filter on.
        statement.bindLong(13, entity.getCategory_id());
        // category_name, category_picture and category_type_picture are nullable text. When
        // categories are grouped in the queries below, these values come from one row of each
        // group, so they are only dependable if they agree across that group.
        if (entity.getCategory_name() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCategory_name());
        }
        if (entity.getCategory_picture() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCategory_picture());
        }
        if (entity.getCategory_type_picture() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getCategory_type_picture());
        }
        // category_type_id is a primitive and never NULL from this adapter. getUniqueCategories
        // groups by it, so every stored row lands in a group with a real number.
        statement.bindLong(17, entity.getCategory_type_id());
        if (entity.getCategory_type_name() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCategory_type_name());
        }
        // rms_item_id is stored as text and may be NULL. No query in this class filters on it, so
        // it is only carried through to the entity.
        if (entity.getRms_item_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getRms_item_id());
        }
        // isFavourite is a primitive boolean, so it is always stored as 1 or 0 and never NULL,
        // unlike productFav at position 9.
        final int _tmp_1 = entity.isFavourite() ? 1 : 0;
        statement.bindLong(20, _tmp_1);
        // is_popular and the other is_* getters return Integer, not Boolean. The stored value is
        // whatever number the entity holds and is not forced to 0 or 1, while null becomes NULL.
        // The three count queries treat any non-zero value as set, but getPopularProducts compares
        // for an exact value.
        if (entity.is_popular() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.is_popular());
        }
        if (entity.is_new_arrival() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.is_new_arrival());
        }
        if (entity.is_sugar_free() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.is_sugar_free());
        }
        if (entity.getItem_brand() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getItem_brand());
        }
        // deeplink_code is the text getProductByDeeplinkCode matches with =. A NULL stored here
        // can never be found by that lookup, because a comparison with NULL is never true.
        if (entity.getDeeplink_code() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getDeeplink_code());
        }
        // brand_id is a nullable Integer. A null stays NULL in the table and reads back as null in
        // each full-row reader, since those check isNull before reading it.
        if (entity.getBrand_id() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getBrand_id());
        }
        // is_child is the column getChildProductsForFav requires to equal exactly 1. A child
        // stored with NULL or any other number here is left out of that list, though
        // getChildProducts still returns it.
        if (entity.is_child() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.is_child());
        }
        if (entity.is_parent() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.is_parent());
        }
        // parent_id is what getChildProducts and getChildProductsForFav compare with their
        // parentId argument. A row stored with NULL here never equals a bound int, so it is never
        // listed as anyone's child.
        if (entity.getParent_id() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getParent_id());
        }
        // parent_store_item_id is the column getProductsByRmsId matches. Rows with NULL here are
        // never found by that method.
        if (entity.getParent_store_item_id() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getParent_store_item_id());
        }
        // item_discount comes from a primitive float and is always bound. discounted_price, just
        // below, is a nullable Double that may be NULL. The two are stored independently, and
        // nothing in this class derives one from the other.
        statement.bindDouble(31, entity.getItem_discount());
        if (entity.getDiscounted_price() == null) {
          statement.bindNull(32);
        } else {
          statement.bindDouble(32, entity.getDiscounted_price());
        }
        // item_sorting and category_sorting may be NULL. In SQLite an ascending ORDER BY places
        // NULL before every number, so products with a NULL item_sorting come first in
        // getAllProducts, getChildProducts and the category-filtered lists.
        if (entity.getItem_sorting() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getItem_sorting());
        }
        if (entity.getCategory_sorting() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getCategory_sorting());
        }
      }
    };
  }

  /**
   * Writes the whole list inside one write transaction. Passing isReadOnly false and inTransaction
   * true runs the lambda on a writer connection, so if any insert throws, the transaction is
   * rolled back and none of the list is kept. An empty list runs no insert and completes normally.
   * The Object return follows the Kotlin suspend convention: it is either the result or a
   * suspension marker, with the value later delivered through $completion.
   */
  @Override
  public Object insertProducts(final List<Products> products,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter binds and executes its statement once per list element. If two elements share
      // a key, INSERT OR REPLACE lets the later element replace the earlier one, so the list order
      // decides which copy survives.
      __insertAdapterOfProducts.insert(_connection, products);
      // Unit.INSTANCE is the no-result value the Kotlin signature of this suspend method requires.
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Loads every row, ordered by item_sorting ascending. isReadOnly true with inTransaction false
   * lets Room serve it from a reader connection without a transaction. An empty table yields an
   * empty list, never null. Rows with equal item_sorting come back in an order the query does not
   * fix.
   */
  @Override
  public Object getAllProducts(final Continuation<? super List<Products>> $completion) {
    final String _sql = "SELECT * FROM products order by item_sorting";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The statement is prepared on the borrowed connection and belongs to this lambda alone. The
      // finally at the end closes it even when a column lookup or a row read throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before any row is read, so the mapping
        // below does not depend on the table's physical column order. getColumnIndexOrThrow throws
        // IllegalArgumentException when a name is absent, which turns a schema mismatch into an
        // immediate failure rather than values read from the wrong column.
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        // The lookup uses the plain name index. The backtick quoting needed in the INSERT text
        // does not apply to a column-name string.
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_description");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productFav");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCartQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartQuantity");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfCategoryPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_picture");
        final int _columnIndexOfCategoryTypePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_picture");
        final int _columnIndexOfCategoryTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_id");
        final int _columnIndexOfCategoryTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_name");
        final int _columnIndexOfRmsItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rms_item_id");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popular");
        final int _columnIndexOfIsNewArrival = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new_arrival");
        final int _columnIndexOfIsSugarFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sugar_free");
        final int _columnIndexOfItemBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_brand");
        final int _columnIndexOfDeeplinkCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink_code");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand_id");
        final int _columnIndexOfIsChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_child");
        final int _columnIndexOfIsParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_parent");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfParentStoreItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_store_item_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discounted_price");
        // item_sorting is only used here to fill the entity. The ordering itself has already been
        // applied by SQLite before any row is stepped.
        final int _columnIndexOfItemSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_sorting");
        final int _columnIndexOfCategorySorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_sorting");
        // A new ArrayList is filled and returned, so changing it does not touch the database.
        final List<Products> _result = new ArrayList<Products>();
        // step returns true while a row is available and false after the last one. Each pass of
        // the loop therefore turns exactly the current row into one Products.
        while (_stmt.step()) {
          final Products _item;
          final int _tmpStoreId;
          // Non-null integer columns are read with getLong and narrowed with an int cast. A stored
          // value outside the int range keeps only its low 32 bits, so 4294967297 (2^32 + 1)
          // becomes 1. These reads have no isNull check, and SQLite's integer read of NULL yields
          // 0, so a NULL here arrives as 0.
          _tmpStoreId = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          final String _tmpItem_name;
          // Nullable text columns are tested with isNull before getText, so SQL NULL becomes a
          // Java null and getText only ever sees real values.
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItem_name = null;
          } else {
            _tmpItem_name = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpItem_description;
          if (_stmt.isNull(_columnIndexOfItemDescription)) {
            _tmpItem_description = null;
          } else {
            _tmpItem_description = _stmt.getText(_columnIndexOfItemDescription);
          }
          final float _tmpItem_price;
          // item_price is read as a double and narrowed to the float that Products takes. A value
          // written by bind returns to the same float: 19.989999771118164 becomes 19.99f. Because
          // there is no isNull check, a NULL price reads as 0.0f.
          _tmpItem_price = (float) (_stmt.getDouble(_columnIndexOfItemPrice));
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final int _tmpId;
          // id is read without a null check, so a NULL id would arrive as 0.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Boolean _tmpProductFav;
          final Integer _tmp;
          // productFav is rebuilt in two steps to keep its three states: NULL gives null, 0 gives
          // false and any other number gives true. A stored 2 therefore reads back as true.
          if (_stmt.isNull(_columnIndexOfProductFav)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          }
          _tmpProductFav = _tmp == null ? null : _tmp != 0;
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final int _tmpCartQuantity;
          _tmpCartQuantity = (int) (_stmt.getLong(_columnIndexOfCartQuantity));
          final int _tmpCategory_id;
          _tmpCategory_id = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategory_picture;
          if (_stmt.isNull(_columnIndexOfCategoryPicture)) {
            _tmpCategory_picture = null;
          } else {
            _tmpCategory_picture = _stmt.getText(_columnIndexOfCategoryPicture);
          }
          final String _tmpCategory_type_picture;
          if (_stmt.isNull(_columnIndexOfCategoryTypePicture)) {
            _tmpCategory_type_picture = null;
          } else {
            _tmpCategory_type_picture = _stmt.getText(_columnIndexOfCategoryTypePicture);
          }
          final int _tmpCategory_type_id;
          // category_type_id is narrowed like the other integer columns. It is the value
          // getUniqueCategories groups on, and getSubCategories takes it as an argument.
          _tmpCategory_type_id = (int) (_stmt.getLong(_columnIndexOfCategoryTypeId));
          final String _tmpCategory_type_name;
          if (_stmt.isNull(_columnIndexOfCategoryTypeName)) {
            _tmpCategory_type_name = null;
          } else {
            _tmpCategory_type_name = _stmt.getText(_columnIndexOfCategoryTypeName);
          }
          final String _tmpRms_item_id;
          if (_stmt.isNull(_columnIndexOfRmsItemId)) {
            _tmpRms_item_id = null;
          } else {
            _tmpRms_item_id = _stmt.getText(_columnIndexOfRmsItemId);
          }
          final boolean _tmpIsFavourite;
          final int _tmp_1;
          // isFavourite has no null check. NULL reads as 0 and so becomes false, and any non-zero
          // value, such as 3, becomes true.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp_1 != 0;
          final Integer _tmpIs_popular;
          // The is_* flags stay Integers on the way back, so a stored 2 is returned as 2 and not
          // folded to 1. NULL stays null thanks to the isNull test.
          if (_stmt.isNull(_columnIndexOfIsPopular)) {
            _tmpIs_popular = null;
          } else {
            _tmpIs_popular = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          }
          final Integer _tmpIs_new_arrival;
          if (_stmt.isNull(_columnIndexOfIsNewArrival)) {
            _tmpIs_new_arrival = null;
          } else {
            _tmpIs_new_arrival = (int) (_stmt.getLong(_columnIndexOfIsNewArrival));
          }
          final Integer _tmpIs_sugar_free;
          if (_stmt.isNull(_columnIndexOfIsSugarFree)) {
            _tmpIs_sugar_free = null;
          } else {
            _tmpIs_sugar_free = (int) (_stmt.getLong(_columnIndexOfIsSugarFree));
          }
          final String _tmpItem_brand;
          if (_stmt.isNull(_columnIndexOfItemBrand)) {
            _tmpItem_brand = null;
          } else {
            _tmpItem_brand = _stmt.getText(_columnIndexOfItemBrand);
          }
          final String _tmpDeeplink_code;
          if (_stmt.isNull(_columnIndexOfDeeplinkCode)) {
            _tmpDeeplink_code = null;
          } else {
            _tmpDeeplink_code = _stmt.getText(_columnIndexOfDeeplinkCode);
          }
          final Integer _tmpBrand_id;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrand_id = null;
          } else {
            _tmpBrand_id = (int) (_stmt.getLong(_columnIndexOfBrandId));
          }
          final Integer _tmpIs_child;
          if (_stmt.isNull(_columnIndexOfIsChild)) {
            _tmpIs_child = null;
          } else {
            _tmpIs_child = (int) (_stmt.getLong(_columnIndexOfIsChild));
          }
          final Integer _tmpIs_parent;
          if (_stmt.isNull(_columnIndexOfIsParent)) {
            _tmpIs_parent = null;
          } else {
            _tmpIs_parent = (int) (_stmt.getLong(_columnIndexOfIsParent));
          }
          final Integer _tmpParent_id;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = (int) (_stmt.getLong(_columnIndexOfParentId));
          }
          final Integer _tmpParent_store_item_id;
          if (_stmt.isNull(_columnIndexOfParentStoreItemId)) {
            _tmpParent_store_item_id = null;
          } else {
            _tmpParent_store_item_id = (int) (_stmt.getLong(_columnIndexOfParentStoreItemId));
          }
          final float _tmpItem_discount;
          // item_discount is narrowed to float like item_price. With no isNull check, a NULL
          // discount reads as 0.0f, whereas getProductDiscountById returns null for the same row.
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final Double _tmpDiscounted_price;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscounted_price = null;
          } else {
            // discounted_price is kept as a Double with no narrowing, unlike item_price and
            // item_discount, so it keeps full double precision. NULL maps to null.
            _tmpDiscounted_price = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          }
          final Integer _tmpItem_sorting;
          if (_stmt.isNull(_columnIndexOfItemSorting)) {
            _tmpItem_sorting = null;
          } else {
            _tmpItem_sorting = (int) (_stmt.getLong(_columnIndexOfItemSorting));
          }
          final Integer _tmpCategory_sorting;
          if (_stmt.isNull(_columnIndexOfCategorySorting)) {
            _tmpCategory_sorting = null;
          } else {
            _tmpCategory_sorting = (int) (_stmt.getLong(_columnIndexOfCategorySorting));
          }
          // The constructor receives all 34 values by position, in the table's column order.
          // Adding or reordering a field means changing this call, the lookups above and the
          // INSERT binding together.
          _item = new Products(_tmpStoreId,_tmpIndex,_tmpItem_name,_tmpName,_tmpItem_description,_tmpItem_price,_tmpPicture,_tmpId,_tmpProductFav,_tmpQuantity,_tmpStatus,_tmpCartQuantity,_tmpCategory_id,_tmpCategory_name,_tmpCategory_picture,_tmpCategory_type_picture,_tmpCategory_type_id,_tmpCategory_type_name,_tmpRms_item_id,_tmpIsFavourite,_tmpIs_popular,_tmpIs_new_arrival,_tmpIs_sugar_free,_tmpItem_brand,_tmpDeeplink_code,_tmpBrand_id,_tmpIs_child,_tmpIs_parent,_tmpParent_id,_tmpParent_store_item_id,_tmpItem_discount,_tmpDiscounted_price,_tmpItem_sorting,_tmpCategory_sorting);
          _result.add(_item);
        }
        // The list is returned only after step reports no more rows. If a row read throws, the
        // exception leaves through performSuspending and no partial list reaches the caller.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns products whose parent_id equals parentId, ordered by item_sorting. The argument is a
   * primitive int, so rows with a NULL parent_id never match. No match gives an empty list. For
   * parentId 7 the result holds every row with parent_id 7, including those with is_child 0 or
   * NULL, which getChildProductsForFav would drop.
   */
  @Override
  public Object getChildProducts(final int parentId,
      final Continuation<? super List<Products>> $completion) {
    final String _sql = "SELECT * FROM products WHERE parent_id = ? order by item_sorting";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1, and the WHERE clause has only one, so parentId goes to
        // position 1. Binding must happen before the first step, or the query would run with that
        // placeholder unset.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, parentId);
        // The name lookups run after binding but before stepping. This works because column names
        // belong to the prepared statement, not to a fetched row.
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_description");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productFav");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCartQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartQuantity");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfCategoryPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_picture");
        final int _columnIndexOfCategoryTypePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_picture");
        final int _columnIndexOfCategoryTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_id");
        final int _columnIndexOfCategoryTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_name");
        final int _columnIndexOfRmsItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rms_item_id");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popular");
        final int _columnIndexOfIsNewArrival = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new_arrival");
        final int _columnIndexOfIsSugarFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sugar_free");
        final int _columnIndexOfItemBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_brand");
        final int _columnIndexOfDeeplinkCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink_code");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand_id");
        final int _columnIndexOfIsChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_child");
        final int _columnIndexOfIsParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_parent");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfParentStoreItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_store_item_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discounted_price");
        final int _columnIndexOfItemSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_sorting");
        final int _columnIndexOfCategorySorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_sorting");
        final List<Products> _result = new ArrayList<Products>();
        // Rows arrive in item_sorting order, with NULL sort keys first. Each becomes a new
        // Products appended in that order, so the list keeps SQLite's ordering.
        while (_stmt.step()) {
          final Products _item;
          final int _tmpStoreId;
          _tmpStoreId = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          final String _tmpItem_name;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItem_name = null;
          } else {
            _tmpItem_name = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpItem_description;
          if (_stmt.isNull(_columnIndexOfItemDescription)) {
            _tmpItem_description = null;
          } else {
            _tmpItem_description = _stmt.getText(_columnIndexOfItemDescription);
          }
          final float _tmpItem_price;
          _tmpItem_price = (float) (_stmt.getDouble(_columnIndexOfItemPrice));
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Boolean _tmpProductFav;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfProductFav)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          }
          // A NULL productFav on a child row stays null here. Only 0 maps to false, so callers
          // cannot treat null as false without checking.
          _tmpProductFav = _tmp == null ? null : _tmp != 0;
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final int _tmpCartQuantity;
          _tmpCartQuantity = (int) (_stmt.getLong(_columnIndexOfCartQuantity));
          final int _tmpCategory_id;
          _tmpCategory_id = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategory_picture;
          if (_stmt.isNull(_columnIndexOfCategoryPicture)) {
            _tmpCategory_picture = null;
          } else {
            _tmpCategory_picture = _stmt.getText(_columnIndexOfCategoryPicture);
          }
          final String _tmpCategory_type_picture;
          if (_stmt.isNull(_columnIndexOfCategoryTypePicture)) {
            _tmpCategory_type_picture = null;
          } else {
            _tmpCategory_type_picture = _stmt.getText(_columnIndexOfCategoryTypePicture);
          }
          final int _tmpCategory_type_id;
          _tmpCategory_type_id = (int) (_stmt.getLong(_columnIndexOfCategoryTypeId));
          final String _tmpCategory_type_name;
          if (_stmt.isNull(_columnIndexOfCategoryTypeName)) {
            _tmpCategory_type_name = null;
          } else {
            _tmpCategory_type_name = _stmt.getText(_columnIndexOfCategoryTypeName);
          }
          final String _tmpRms_item_id;
          if (_stmt.isNull(_columnIndexOfRmsItemId)) {
            _tmpRms_item_id = null;
          } else {
            _tmpRms_item_id = _stmt.getText(_columnIndexOfRmsItemId);
          }
          final boolean _tmpIsFavourite;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp_1 != 0;
          final Integer _tmpIs_popular;
          if (_stmt.isNull(_columnIndexOfIsPopular)) {
            _tmpIs_popular = null;
          } else {
            _tmpIs_popular = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          }
          final Integer _tmpIs_new_arrival;
          if (_stmt.isNull(_columnIndexOfIsNewArrival)) {
            _tmpIs_new_arrival = null;
          } else {
            _tmpIs_new_arrival = (int) (_stmt.getLong(_columnIndexOfIsNewArrival));
          }
          final Integer _tmpIs_sugar_free;
          if (_stmt.isNull(_columnIndexOfIsSugarFree)) {
            _tmpIs_sugar_free = null;
          } else {
            _tmpIs_sugar_free = (int) (_stmt.getLong(_columnIndexOfIsSugarFree));
          }
          final String _tmpItem_brand;
          if (_stmt.isNull(_columnIndexOfItemBrand)) {
            _tmpItem_brand = null;
          } else {
            _tmpItem_brand = _stmt.getText(_columnIndexOfItemBrand);
          }
          final String _tmpDeeplink_code;
          if (_stmt.isNull(_columnIndexOfDeeplinkCode)) {
            _tmpDeeplink_code = null;
          } else {
            _tmpDeeplink_code = _stmt.getText(_columnIndexOfDeeplinkCode);
          }
          final Integer _tmpBrand_id;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrand_id = null;
          } else {
            _tmpBrand_id = (int) (_stmt.getLong(_columnIndexOfBrandId));
          }
          final Integer _tmpIs_child;
          if (_stmt.isNull(_columnIndexOfIsChild)) {
            _tmpIs_child = null;
          } else {
            _tmpIs_child = (int) (_stmt.getLong(_columnIndexOfIsChild));
          }
          final Integer _tmpIs_parent;
          if (_stmt.isNull(_columnIndexOfIsParent)) {
            _tmpIs_parent = null;
          } else {
            _tmpIs_parent = (int) (_stmt.getLong(_columnIndexOfIsParent));
          }
          final Integer _tmpParent_id;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            // The parent_id read back always equals the bound parentId for rows this query
            // returns, because the WHERE clause admits no other rows.
            _tmpParent_id = (int) (_stmt.getLong(_columnIndexOfParentId));
          }
          final Integer _tmpParent_store_item_id;
          if (_stmt.isNull(_columnIndexOfParentStoreItemId)) {
            _tmpParent_store_item_id = null;
          } else {
            _tmpParent_store_item_id = (int) (_stmt.getLong(_columnIndexOfParentStoreItemId));
          }
          final float _tmpItem_discount;
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final Double _tmpDiscounted_price;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscounted_price = null;
          } else {
            _tmpDiscounted_price = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          }
          final Integer _tmpItem_sorting;
          if (_stmt.isNull(_columnIndexOfItemSorting)) {
            _tmpItem_sorting = null;
          } else {
            _tmpItem_sorting = (int) (_stmt.getLong(_columnIndexOfItemSorting));
          }
          final Integer _tmpCategory_sorting;
          if (_stmt.isNull(_columnIndexOfCategorySorting)) {
            _tmpCategory_sorting = null;
          } else {
            _tmpCategory_sorting = (int) (_stmt.getLong(_columnIndexOfCategorySorting));
          }
          // Each child is built from its own row. No value is inherited from the parent, since the
          // parent row is never read.
          _item = new Products(_tmpStoreId,_tmpIndex,_tmpItem_name,_tmpName,_tmpItem_description,_tmpItem_price,_tmpPicture,_tmpId,_tmpProductFav,_tmpQuantity,_tmpStatus,_tmpCartQuantity,_tmpCategory_id,_tmpCategory_name,_tmpCategory_picture,_tmpCategory_type_picture,_tmpCategory_type_id,_tmpCategory_type_name,_tmpRms_item_id,_tmpIsFavourite,_tmpIs_popular,_tmpIs_new_arrival,_tmpIs_sugar_free,_tmpItem_brand,_tmpDeeplink_code,_tmpBrand_id,_tmpIs_child,_tmpIs_parent,_tmpParent_id,_tmpParent_store_item_id,_tmpItem_discount,_tmpDiscounted_price,_tmpItem_sorting,_tmpCategory_sorting);
          _result.add(_item);
        }
        // For a parentId with no children, the loop never runs and the empty list is returned.
        return _result;
      } finally {
        // The statement is closed whether mapping finished or threw, so a failed child load does
        // not leave it open on the borrowed connection.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns one row per distinct category_type_id, ordered by category_sorting. The query selects
   * every column while grouping, so SQLite fills each group's other columns from one row of that
   * group, and the query does not specify which. Only category_type_id is certain to be shared by
   * the whole group. For example, three products with category_type_id 4 yield one Products whose
   * category_type_name and picture come from one of the three.
   */
  @Override
  public Object getUniqueCategories(final Continuation<? super List<Products>> $completion) {
    // The ORDER BY uses the category_sorting value of each group's chosen row. A group whose
    // chosen row holds NULL there sorts before every group with a number.
    final String _sql = "SELECT * FROM products  GROUP BY category_type_id  order by category_sorting";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Nothing is bound before this statement is stepped, because its SQL has no placeholder.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_description");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productFav");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCartQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartQuantity");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfCategoryPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_picture");
        final int _columnIndexOfCategoryTypePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_picture");
        final int _columnIndexOfCategoryTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_id");
        final int _columnIndexOfCategoryTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_name");
        final int _columnIndexOfRmsItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rms_item_id");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popular");
        final int _columnIndexOfIsNewArrival = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new_arrival");
        final int _columnIndexOfIsSugarFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sugar_free");
        final int _columnIndexOfItemBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_brand");
        final int _columnIndexOfDeeplinkCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink_code");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand_id");
        final int _columnIndexOfIsChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_child");
        final int _columnIndexOfIsParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_parent");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfParentStoreItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_store_item_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discounted_price");
        final int _columnIndexOfItemSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_sorting");
        final int _columnIndexOfCategorySorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_sorting");
        final List<Products> _result = new ArrayList<Products>();
        // Each pass yields one representative row for a category type, not one product. The list
        // length equals the number of distinct category_type_id values in the table.
        while (_stmt.step()) {
          final Products _item;
          final int _tmpStoreId;
          _tmpStoreId = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          final String _tmpItem_name;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItem_name = null;
          } else {
            _tmpItem_name = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpItem_description;
          if (_stmt.isNull(_columnIndexOfItemDescription)) {
            _tmpItem_description = null;
          } else {
            _tmpItem_description = _stmt.getText(_columnIndexOfItemDescription);
          }
          final float _tmpItem_price;
          _tmpItem_price = (float) (_stmt.getDouble(_columnIndexOfItemPrice));
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Boolean _tmpProductFav;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfProductFav)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          }
          _tmpProductFav = _tmp == null ? null : _tmp != 0;
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final int _tmpCartQuantity;
          _tmpCartQuantity = (int) (_stmt.getLong(_columnIndexOfCartQuantity));
          final int _tmpCategory_id;
          _tmpCategory_id = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategory_picture;
          if (_stmt.isNull(_columnIndexOfCategoryPicture)) {
            _tmpCategory_picture = null;
          } else {
            _tmpCategory_picture = _stmt.getText(_columnIndexOfCategoryPicture);
          }
          final String _tmpCategory_type_picture;
          if (_stmt.isNull(_columnIndexOfCategoryTypePicture)) {
            _tmpCategory_type_picture = null;
          } else {
            _tmpCategory_type_picture = _stmt.getText(_columnIndexOfCategoryTypePicture);
          }
          final int _tmpCategory_type_id;
          // This is the grouping key, so the values in the returned list are all different from
          // one another.
          _tmpCategory_type_id = (int) (_stmt.getLong(_columnIndexOfCategoryTypeId));
          final String _tmpCategory_type_name;
          if (_stmt.isNull(_columnIndexOfCategoryTypeName)) {
            _tmpCategory_type_name = null;
          } else {
            _tmpCategory_type_name = _stmt.getText(_columnIndexOfCategoryTypeName);
          }
          final String _tmpRms_item_id;
          if (_stmt.isNull(_columnIndexOfRmsItemId)) {
            _tmpRms_item_id = null;
          } else {
            _tmpRms_item_id = _stmt.getText(_columnIndexOfRmsItemId);
          }
          final boolean _tmpIsFavourite;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp_1 != 0;
          final Integer _tmpIs_popular;
          if (_stmt.isNull(_columnIndexOfIsPopular)) {
            _tmpIs_popular = null;
          } else {
            _tmpIs_popular = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          }
          final Integer _tmpIs_new_arrival;
          if (_stmt.isNull(_columnIndexOfIsNewArrival)) {
            _tmpIs_new_arrival = null;
          } else {
            _tmpIs_new_arrival = (int) (_stmt.getLong(_columnIndexOfIsNewArrival));
          }
          final Integer _tmpIs_sugar_free;
          if (_stmt.isNull(_columnIndexOfIsSugarFree)) {
            _tmpIs_sugar_free = null;
          } else {
            _tmpIs_sugar_free = (int) (_stmt.getLong(_columnIndexOfIsSugarFree));
          }
          final String _tmpItem_brand;
          if (_stmt.isNull(_columnIndexOfItemBrand)) {
            _tmpItem_brand = null;
          } else {
            _tmpItem_brand = _stmt.getText(_columnIndexOfItemBrand);
          }
          final String _tmpDeeplink_code;
          if (_stmt.isNull(_columnIndexOfDeeplinkCode)) {
            _tmpDeeplink_code = null;
          } else {
            _tmpDeeplink_code = _stmt.getText(_columnIndexOfDeeplinkCode);
          }
          final Integer _tmpBrand_id;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrand_id = null;
          } else {
            _tmpBrand_id = (int) (_stmt.getLong(_columnIndexOfBrandId));
          }
          final Integer _tmpIs_child;
          if (_stmt.isNull(_columnIndexOfIsChild)) {
            _tmpIs_child = null;
          } else {
            _tmpIs_child = (int) (_stmt.getLong(_columnIndexOfIsChild));
          }
          final Integer _tmpIs_parent;
          if (_stmt.isNull(_columnIndexOfIsParent)) {
            _tmpIs_parent = null;
          } else {
            _tmpIs_parent = (int) (_stmt.getLong(_columnIndexOfIsParent));
          }
          final Integer _tmpParent_id;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = (int) (_stmt.getLong(_columnIndexOfParentId));
          }
          final Integer _tmpParent_store_item_id;
          if (_stmt.isNull(_columnIndexOfParentStoreItemId)) {
            _tmpParent_store_item_id = null;
          } else {
            _tmpParent_store_item_id = (int) (_stmt.getLong(_columnIndexOfParentStoreItemId));
          }
          final float _tmpItem_discount;
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final Double _tmpDiscounted_price;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscounted_price = null;
          } else {
            _tmpDiscounted_price = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          }
          final Integer _tmpItem_sorting;
          if (_stmt.isNull(_columnIndexOfItemSorting)) {
            _tmpItem_sorting = null;
          } else {
            _tmpItem_sorting = (int) (_stmt.getLong(_columnIndexOfItemSorting));
          }
          final Integer _tmpCategory_sorting;
          if (_stmt.isNull(_columnIndexOfCategorySorting)) {
            _tmpCategory_sorting = null;
          } else {
            _tmpCategory_sorting = (int) (_stmt.getLong(_columnIndexOfCategorySorting));
          }
          // The full Products is built even though the list stands for categories. Product-level
          // fields such as item_name and item_price come from whichever row represented the group.
          _item = new Products(_tmpStoreId,_tmpIndex,_tmpItem_name,_tmpName,_tmpItem_description,_tmpItem_price,_tmpPicture,_tmpId,_tmpProductFav,_tmpQuantity,_tmpStatus,_tmpCartQuantity,_tmpCategory_id,_tmpCategory_name,_tmpCategory_picture,_tmpCategory_type_picture,_tmpCategory_type_id,_tmpCategory_type_name,_tmpRms_item_id,_tmpIsFavourite,_tmpIs_popular,_tmpIs_new_arrival,_tmpIs_sugar_free,_tmpItem_brand,_tmpDeeplink_code,_tmpBrand_id,_tmpIs_child,_tmpIs_parent,_tmpParent_id,_tmpParent_store_item_id,_tmpItem_discount,_tmpDiscounted_price,_tmpItem_sorting,_tmpCategory_sorting);
          _result.add(_item);
        }
        // An empty table gives an empty list, because grouping an empty set yields no rows.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns one product row per category_id among the rows whose category_type_id equals
   * categoryTypeId. The query has no ORDER BY, so the order of the groups is whatever SQLite
   * produces. As with getUniqueCategories, the non-grouped columns of each result come from one
   * row of its group.
   */
  @Override
  public Object getSubCategories(final int categoryTypeId,
      final Continuation<? super List<Products>> $completion) {
    // The single placeholder filters before grouping, so only rows of the requested category type
    // form groups. A type with no products yields no groups.
    final String _sql = "SELECT * FROM products WHERE category_type_id =? GROUP BY category_id";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // categoryTypeId is bound as a 64-bit integer. An int widens exactly, so negative values
        // compare correctly too.
        _stmt.bindLong(_argIndex, categoryTypeId);
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_description");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productFav");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCartQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartQuantity");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfCategoryPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_picture");
        final int _columnIndexOfCategoryTypePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_picture");
        final int _columnIndexOfCategoryTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_id");
        final int _columnIndexOfCategoryTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_name");
        final int _columnIndexOfRmsItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rms_item_id");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popular");
        final int _columnIndexOfIsNewArrival = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new_arrival");
        final int _columnIndexOfIsSugarFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sugar_free");
        final int _columnIndexOfItemBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_brand");
        final int _columnIndexOfDeeplinkCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink_code");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand_id");
        final int _columnIndexOfIsChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_child");
        final int _columnIndexOfIsParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_parent");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfParentStoreItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_store_item_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discounted_price");
        final int _columnIndexOfItemSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_sorting");
        final int _columnIndexOfCategorySorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_sorting");
        final List<Products> _result = new ArrayList<Products>();
        // Each row here is one sub-category, identified by its category_id. The loop runs once per
        // distinct category_id within the requested type.
        while (_stmt.step()) {
          final Products _item;
          final int _tmpStoreId;
          _tmpStoreId = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          final String _tmpItem_name;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItem_name = null;
          } else {
            _tmpItem_name = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpItem_description;
          if (_stmt.isNull(_columnIndexOfItemDescription)) {
            _tmpItem_description = null;
          } else {
            _tmpItem_description = _stmt.getText(_columnIndexOfItemDescription);
          }
          final float _tmpItem_price;
          _tmpItem_price = (float) (_stmt.getDouble(_columnIndexOfItemPrice));
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Boolean _tmpProductFav;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfProductFav)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          }
          _tmpProductFav = _tmp == null ? null : _tmp != 0;
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final int _tmpCartQuantity;
          _tmpCartQuantity = (int) (_stmt.getLong(_columnIndexOfCartQuantity));
          final int _tmpCategory_id;
          _tmpCategory_id = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategory_picture;
          if (_stmt.isNull(_columnIndexOfCategoryPicture)) {
            _tmpCategory_picture = null;
          } else {
            _tmpCategory_picture = _stmt.getText(_columnIndexOfCategoryPicture);
          }
          final String _tmpCategory_type_picture;
          if (_stmt.isNull(_columnIndexOfCategoryTypePicture)) {
            _tmpCategory_type_picture = null;
          } else {
            _tmpCategory_type_picture = _stmt.getText(_columnIndexOfCategoryTypePicture);
          }
          final int _tmpCategory_type_id;
          // Every row returned carries the bound categoryTypeId in this field, because of the
          // WHERE clause.
          _tmpCategory_type_id = (int) (_stmt.getLong(_columnIndexOfCategoryTypeId));
          final String _tmpCategory_type_name;
          if (_stmt.isNull(_columnIndexOfCategoryTypeName)) {
            _tmpCategory_type_name = null;
          } else {
            _tmpCategory_type_name = _stmt.getText(_columnIndexOfCategoryTypeName);
          }
          final String _tmpRms_item_id;
          if (_stmt.isNull(_columnIndexOfRmsItemId)) {
            _tmpRms_item_id = null;
          } else {
            _tmpRms_item_id = _stmt.getText(_columnIndexOfRmsItemId);
          }
          final boolean _tmpIsFavourite;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp_1 != 0;
          final Integer _tmpIs_popular;
          if (_stmt.isNull(_columnIndexOfIsPopular)) {
            _tmpIs_popular = null;
          } else {
            _tmpIs_popular = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          }
          final Integer _tmpIs_new_arrival;
          if (_stmt.isNull(_columnIndexOfIsNewArrival)) {
            _tmpIs_new_arrival = null;
          } else {
            _tmpIs_new_arrival = (int) (_stmt.getLong(_columnIndexOfIsNewArrival));
          }
          final Integer _tmpIs_sugar_free;
          if (_stmt.isNull(_columnIndexOfIsSugarFree)) {
            _tmpIs_sugar_free = null;
          } else {
            _tmpIs_sugar_free = (int) (_stmt.getLong(_columnIndexOfIsSugarFree));
          }
          final String _tmpItem_brand;
          if (_stmt.isNull(_columnIndexOfItemBrand)) {
            _tmpItem_brand = null;
          } else {
            _tmpItem_brand = _stmt.getText(_columnIndexOfItemBrand);
          }
          final String _tmpDeeplink_code;
          if (_stmt.isNull(_columnIndexOfDeeplinkCode)) {
            _tmpDeeplink_code = null;
          } else {
            _tmpDeeplink_code = _stmt.getText(_columnIndexOfDeeplinkCode);
          }
          final Integer _tmpBrand_id;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrand_id = null;
          } else {
            _tmpBrand_id = (int) (_stmt.getLong(_columnIndexOfBrandId));
          }
          final Integer _tmpIs_child;
          if (_stmt.isNull(_columnIndexOfIsChild)) {
            _tmpIs_child = null;
          } else {
            _tmpIs_child = (int) (_stmt.getLong(_columnIndexOfIsChild));
          }
          final Integer _tmpIs_parent;
          if (_stmt.isNull(_columnIndexOfIsParent)) {
            _tmpIs_parent = null;
          } else {
            _tmpIs_parent = (int) (_stmt.getLong(_columnIndexOfIsParent));
          }
          final Integer _tmpParent_id;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = (int) (_stmt.getLong(_columnIndexOfParentId));
          }
          final Integer _tmpParent_store_item_id;
          if (_stmt.isNull(_columnIndexOfParentStoreItemId)) {
            _tmpParent_store_item_id = null;
          } else {
            _tmpParent_store_item_id = (int) (_stmt.getLong(_columnIndexOfParentStoreItemId));
          }
          final float _tmpItem_discount;
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final Double _tmpDiscounted_price;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscounted_price = null;
          } else {
            _tmpDiscounted_price = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          }
          final Integer _tmpItem_sorting;
          if (_stmt.isNull(_columnIndexOfItemSorting)) {
            _tmpItem_sorting = null;
          } else {
            _tmpItem_sorting = (int) (_stmt.getLong(_columnIndexOfItemSorting));
          }
          final Integer _tmpCategory_sorting;
          if (_stmt.isNull(_columnIndexOfCategorySorting)) {
            _tmpCategory_sorting = null;
          } else {
            _tmpCategory_sorting = (int) (_stmt.getLong(_columnIndexOfCategorySorting));
          }
          // The product fields of this entity come from one arbitrary member of its category_id
          // group, while its category_id and category_type_id values identify the sub-category
          // itself.
          _item = new Products(_tmpStoreId,_tmpIndex,_tmpItem_name,_tmpName,_tmpItem_description,_tmpItem_price,_tmpPicture,_tmpId,_tmpProductFav,_tmpQuantity,_tmpStatus,_tmpCartQuantity,_tmpCategory_id,_tmpCategory_name,_tmpCategory_picture,_tmpCategory_type_picture,_tmpCategory_type_id,_tmpCategory_type_name,_tmpRms_item_id,_tmpIsFavourite,_tmpIs_popular,_tmpIs_new_arrival,_tmpIs_sugar_free,_tmpItem_brand,_tmpDeeplink_code,_tmpBrand_id,_tmpIs_child,_tmpIs_parent,_tmpParent_id,_tmpParent_store_item_id,_tmpItem_discount,_tmpDiscounted_price,_tmpItem_sorting,_tmpCategory_sorting);
          _result.add(_item);
        }
        // If no product has the requested category type, the list is empty rather than null.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns every product whose category_id equals categoryId, ordered by item_sorting. No
   * grouping is done, so every product of that sub-category appears. An unknown categoryId gives
   * an empty list.
   */
  @Override
  public Object getProductsBySubCategory(final int categoryId,
      final Continuation<? super List<Products>> $completion) {
    final String _sql = "SELECT * FROM products where category_id =? order by item_sorting";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // categoryId fills the only placeholder. It is compared with category_id, not with id, so
        // passing a product id here would list the products of an unrelated category.
        _stmt.bindLong(_argIndex, categoryId);
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_description");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productFav");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCartQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartQuantity");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfCategoryPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_picture");
        final int _columnIndexOfCategoryTypePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_picture");
        final int _columnIndexOfCategoryTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_id");
        final int _columnIndexOfCategoryTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_name");
        final int _columnIndexOfRmsItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rms_item_id");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popular");
        final int _columnIndexOfIsNewArrival = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new_arrival");
        final int _columnIndexOfIsSugarFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sugar_free");
        final int _columnIndexOfItemBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_brand");
        final int _columnIndexOfDeeplinkCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink_code");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand_id");
        final int _columnIndexOfIsChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_child");
        final int _columnIndexOfIsParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_parent");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfParentStoreItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_store_item_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discounted_price");
        final int _columnIndexOfItemSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_sorting");
        final int _columnIndexOfCategorySorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_sorting");
        final List<Products> _result = new ArrayList<Products>();
        // Each row is one product of the requested sub-category, in item_sorting order with NULL
        // keys first.
        while (_stmt.step()) {
          final Products _item;
          final int _tmpStoreId;
          _tmpStoreId = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          final String _tmpItem_name;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItem_name = null;
          } else {
            _tmpItem_name = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpItem_description;
          if (_stmt.isNull(_columnIndexOfItemDescription)) {
            _tmpItem_description = null;
          } else {
            _tmpItem_description = _stmt.getText(_columnIndexOfItemDescription);
          }
          final float _tmpItem_price;
          _tmpItem_price = (float) (_stmt.getDouble(_columnIndexOfItemPrice));
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Boolean _tmpProductFav;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfProductFav)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          }
          _tmpProductFav = _tmp == null ? null : _tmp != 0;
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final int _tmpCartQuantity;
          _tmpCartQuantity = (int) (_stmt.getLong(_columnIndexOfCartQuantity));
          final int _tmpCategory_id;
          // The category_id read back always equals the bound categoryId for every row in this
          // result.
          _tmpCategory_id = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategory_picture;
          if (_stmt.isNull(_columnIndexOfCategoryPicture)) {
            _tmpCategory_picture = null;
          } else {
            _tmpCategory_picture = _stmt.getText(_columnIndexOfCategoryPicture);
          }
          final String _tmpCategory_type_picture;
          if (_stmt.isNull(_columnIndexOfCategoryTypePicture)) {
            _tmpCategory_type_picture = null;
          } else {
            _tmpCategory_type_picture = _stmt.getText(_columnIndexOfCategoryTypePicture);
          }
          final int _tmpCategory_type_id;
          _tmpCategory_type_id = (int) (_stmt.getLong(_columnIndexOfCategoryTypeId));
          final String _tmpCategory_type_name;
          if (_stmt.isNull(_columnIndexOfCategoryTypeName)) {
            _tmpCategory_type_name = null;
          } else {
            _tmpCategory_type_name = _stmt.getText(_columnIndexOfCategoryTypeName);
          }
          final String _tmpRms_item_id;
          if (_stmt.isNull(_columnIndexOfRmsItemId)) {
            _tmpRms_item_id = null;
          } else {
            _tmpRms_item_id = _stmt.getText(_columnIndexOfRmsItemId);
          }
          final boolean _tmpIsFavourite;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp_1 != 0;
          final Integer _tmpIs_popular;
          if (_stmt.isNull(_columnIndexOfIsPopular)) {
            _tmpIs_popular = null;
          } else {
            _tmpIs_popular = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          }
          final Integer _tmpIs_new_arrival;
          if (_stmt.isNull(_columnIndexOfIsNewArrival)) {
            _tmpIs_new_arrival = null;
          } else {
            _tmpIs_new_arrival = (int) (_stmt.getLong(_columnIndexOfIsNewArrival));
          }
          final Integer _tmpIs_sugar_free;
          if (_stmt.isNull(_columnIndexOfIsSugarFree)) {
            _tmpIs_sugar_free = null;
          } else {
            _tmpIs_sugar_free = (int) (_stmt.getLong(_columnIndexOfIsSugarFree));
          }
          final String _tmpItem_brand;
          if (_stmt.isNull(_columnIndexOfItemBrand)) {
            _tmpItem_brand = null;
          } else {
            _tmpItem_brand = _stmt.getText(_columnIndexOfItemBrand);
          }
          final String _tmpDeeplink_code;
          if (_stmt.isNull(_columnIndexOfDeeplinkCode)) {
            _tmpDeeplink_code = null;
          } else {
            _tmpDeeplink_code = _stmt.getText(_columnIndexOfDeeplinkCode);
          }
          final Integer _tmpBrand_id;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrand_id = null;
          } else {
            _tmpBrand_id = (int) (_stmt.getLong(_columnIndexOfBrandId));
          }
          final Integer _tmpIs_child;
          if (_stmt.isNull(_columnIndexOfIsChild)) {
            _tmpIs_child = null;
          } else {
            _tmpIs_child = (int) (_stmt.getLong(_columnIndexOfIsChild));
          }
          final Integer _tmpIs_parent;
          if (_stmt.isNull(_columnIndexOfIsParent)) {
            _tmpIs_parent = null;
          } else {
            _tmpIs_parent = (int) (_stmt.getLong(_columnIndexOfIsParent));
          }
          final Integer _tmpParent_id;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = (int) (_stmt.getLong(_columnIndexOfParentId));
          }
          final Integer _tmpParent_store_item_id;
          if (_stmt.isNull(_columnIndexOfParentStoreItemId)) {
            _tmpParent_store_item_id = null;
          } else {
            _tmpParent_store_item_id = (int) (_stmt.getLong(_columnIndexOfParentStoreItemId));
          }
          final float _tmpItem_discount;
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final Double _tmpDiscounted_price;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscounted_price = null;
          } else {
            _tmpDiscounted_price = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          }
          final Integer _tmpItem_sorting;
          if (_stmt.isNull(_columnIndexOfItemSorting)) {
            _tmpItem_sorting = null;
          } else {
            _tmpItem_sorting = (int) (_stmt.getLong(_columnIndexOfItemSorting));
          }
          final Integer _tmpCategory_sorting;
          if (_stmt.isNull(_columnIndexOfCategorySorting)) {
            _tmpCategory_sorting = null;
          } else {
            _tmpCategory_sorting = (int) (_stmt.getLong(_columnIndexOfCategorySorting));
          }
          // The list holds full product entities, unlike getSubCategories, where each entity
          // stands for a whole group.
          _item = new Products(_tmpStoreId,_tmpIndex,_tmpItem_name,_tmpName,_tmpItem_description,_tmpItem_price,_tmpPicture,_tmpId,_tmpProductFav,_tmpQuantity,_tmpStatus,_tmpCartQuantity,_tmpCategory_id,_tmpCategory_name,_tmpCategory_picture,_tmpCategory_type_picture,_tmpCategory_type_id,_tmpCategory_type_name,_tmpRms_item_id,_tmpIsFavourite,_tmpIs_popular,_tmpIs_new_arrival,_tmpIs_sugar_free,_tmpItem_brand,_tmpDeeplink_code,_tmpBrand_id,_tmpIs_child,_tmpIs_parent,_tmpParent_id,_tmpParent_store_item_id,_tmpItem_discount,_tmpDiscounted_price,_tmpItem_sorting,_tmpCategory_sorting);
          _result.add(_item);
        }
        // The list may be empty but is never null.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Works like getProductsBySubCategory but leaves out the row whose id equals ids. For example,
   * with categoryId 5 and ids 12, and products 10, 12 and 15 in category 5, the result is 10 then
   * 15 in item_sorting order. If ids names no product in that category, the whole category comes
   * back.
   */
  @Override
  public Object getProductsBySubCategoryDetails(final int categoryId, final int ids,
      final Continuation<? super List<Products>> $completion) {
    final String _sql = "SELECT * FROM products where category_id =? AND id!= ? order by item_sorting";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // categoryId binds to position 1, the category_id placeholder.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
        // The index moves to 2 because the second placeholder in the SQL text is the id exclusion.
        // Swapping the two binds would compare category_id with the product id and silently return
        // the wrong rows.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ids);
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_description");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productFav");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCartQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartQuantity");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfCategoryPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_picture");
        final int _columnIndexOfCategoryTypePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_picture");
        final int _columnIndexOfCategoryTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_id");
        final int _columnIndexOfCategoryTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_name");
        final int _columnIndexOfRmsItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rms_item_id");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popular");
        final int _columnIndexOfIsNewArrival = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new_arrival");
        final int _columnIndexOfIsSugarFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sugar_free");
        final int _columnIndexOfItemBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_brand");
        final int _columnIndexOfDeeplinkCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink_code");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand_id");
        final int _columnIndexOfIsChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_child");
        final int _columnIndexOfIsParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_parent");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfParentStoreItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_store_item_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discounted_price");
        final int _columnIndexOfItemSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_sorting");
        final int _columnIndexOfCategorySorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_sorting");
        final List<Products> _result = new ArrayList<Products>();
        // Rows are mapped in item_sorting order. The excluded product never reaches this loop,
        // because SQLite filters it out before stepping.
        while (_stmt.step()) {
          final Products _item;
          final int _tmpStoreId;
          _tmpStoreId = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          final String _tmpItem_name;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItem_name = null;
          } else {
            _tmpItem_name = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpItem_description;
          if (_stmt.isNull(_columnIndexOfItemDescription)) {
            _tmpItem_description = null;
          } else {
            _tmpItem_description = _stmt.getText(_columnIndexOfItemDescription);
          }
          final float _tmpItem_price;
          _tmpItem_price = (float) (_stmt.getDouble(_columnIndexOfItemPrice));
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final int _tmpId;
          // No row returned here can carry id equal to ids, since id != ? removed it. A row whose
          // id column were NULL would also be dropped, because NULL != ? is never true.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Boolean _tmpProductFav;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfProductFav)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          }
          _tmpProductFav = _tmp == null ? null : _tmp != 0;
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final int _tmpCartQuantity;
          _tmpCartQuantity = (int) (_stmt.getLong(_columnIndexOfCartQuantity));
          final int _tmpCategory_id;
          _tmpCategory_id = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategory_picture;
          if (_stmt.isNull(_columnIndexOfCategoryPicture)) {
            _tmpCategory_picture = null;
          } else {
            _tmpCategory_picture = _stmt.getText(_columnIndexOfCategoryPicture);
          }
          final String _tmpCategory_type_picture;
          if (_stmt.isNull(_columnIndexOfCategoryTypePicture)) {
            _tmpCategory_type_picture = null;
          } else {
            _tmpCategory_type_picture = _stmt.getText(_columnIndexOfCategoryTypePicture);
          }
          final int _tmpCategory_type_id;
          _tmpCategory_type_id = (int) (_stmt.getLong(_columnIndexOfCategoryTypeId));
          final String _tmpCategory_type_name;
          if (_stmt.isNull(_columnIndexOfCategoryTypeName)) {
            _tmpCategory_type_name = null;
          } else {
            _tmpCategory_type_name = _stmt.getText(_columnIndexOfCategoryTypeName);
          }
          final String _tmpRms_item_id;
          if (_stmt.isNull(_columnIndexOfRmsItemId)) {
            _tmpRms_item_id = null;
          } else {
            _tmpRms_item_id = _stmt.getText(_columnIndexOfRmsItemId);
          }
          final boolean _tmpIsFavourite;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp_1 != 0;
          final Integer _tmpIs_popular;
          if (_stmt.isNull(_columnIndexOfIsPopular)) {
            _tmpIs_popular = null;
          } else {
            _tmpIs_popular = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          }
          final Integer _tmpIs_new_arrival;
          if (_stmt.isNull(_columnIndexOfIsNewArrival)) {
            _tmpIs_new_arrival = null;
          } else {
            _tmpIs_new_arrival = (int) (_stmt.getLong(_columnIndexOfIsNewArrival));
          }
          final Integer _tmpIs_sugar_free;
          if (_stmt.isNull(_columnIndexOfIsSugarFree)) {
            _tmpIs_sugar_free = null;
          } else {
            _tmpIs_sugar_free = (int) (_stmt.getLong(_columnIndexOfIsSugarFree));
          }
          final String _tmpItem_brand;
          if (_stmt.isNull(_columnIndexOfItemBrand)) {
            _tmpItem_brand = null;
          } else {
            _tmpItem_brand = _stmt.getText(_columnIndexOfItemBrand);
          }
          final String _tmpDeeplink_code;
          if (_stmt.isNull(_columnIndexOfDeeplinkCode)) {
            _tmpDeeplink_code = null;
          } else {
            _tmpDeeplink_code = _stmt.getText(_columnIndexOfDeeplinkCode);
          }
          final Integer _tmpBrand_id;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrand_id = null;
          } else {
            _tmpBrand_id = (int) (_stmt.getLong(_columnIndexOfBrandId));
          }
          final Integer _tmpIs_child;
          if (_stmt.isNull(_columnIndexOfIsChild)) {
            _tmpIs_child = null;
          } else {
            _tmpIs_child = (int) (_stmt.getLong(_columnIndexOfIsChild));
          }
          final Integer _tmpIs_parent;
          if (_stmt.isNull(_columnIndexOfIsParent)) {
            _tmpIs_parent = null;
          } else {
            _tmpIs_parent = (int) (_stmt.getLong(_columnIndexOfIsParent));
          }
          final Integer _tmpParent_id;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = (int) (_stmt.getLong(_columnIndexOfParentId));
          }
          final Integer _tmpParent_store_item_id;
          if (_stmt.isNull(_columnIndexOfParentStoreItemId)) {
            _tmpParent_store_item_id = null;
          } else {
            _tmpParent_store_item_id = (int) (_stmt.getLong(_columnIndexOfParentStoreItemId));
          }
          final float _tmpItem_discount;
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final Double _tmpDiscounted_price;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscounted_price = null;
          } else {
            _tmpDiscounted_price = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          }
          final Integer _tmpItem_sorting;
          if (_stmt.isNull(_columnIndexOfItemSorting)) {
            _tmpItem_sorting = null;
          } else {
            _tmpItem_sorting = (int) (_stmt.getLong(_columnIndexOfItemSorting));
          }
          final Integer _tmpCategory_sorting;
          if (_stmt.isNull(_columnIndexOfCategorySorting)) {
            _tmpCategory_sorting = null;
          } else {
            _tmpCategory_sorting = (int) (_stmt.getLong(_columnIndexOfCategorySorting));
          }
          // Each remaining product of the category becomes one entity. The list is one shorter
          // than getProductsBySubCategory's only when ids is actually in that category.
          _item = new Products(_tmpStoreId,_tmpIndex,_tmpItem_name,_tmpName,_tmpItem_description,_tmpItem_price,_tmpPicture,_tmpId,_tmpProductFav,_tmpQuantity,_tmpStatus,_tmpCartQuantity,_tmpCategory_id,_tmpCategory_name,_tmpCategory_picture,_tmpCategory_type_picture,_tmpCategory_type_id,_tmpCategory_type_name,_tmpRms_item_id,_tmpIsFavourite,_tmpIs_popular,_tmpIs_new_arrival,_tmpIs_sugar_free,_tmpItem_brand,_tmpDeeplink_code,_tmpBrand_id,_tmpIs_child,_tmpIs_parent,_tmpParent_id,_tmpParent_store_item_id,_tmpItem_discount,_tmpDiscounted_price,_tmpItem_sorting,_tmpCategory_sorting);
          _result.add(_item);
        }
        // With a category holding only the excluded product, the result is an empty list.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns at most 10 rows whose is_popular equals isPopular exactly. Passing 1 does not return
   * rows stored with 2, even though getAllPopularProducts counts any non-zero value. The query has
   * no ORDER BY, so when more than 10 rows match, it does not fix which ten are returned or in
   * what order.
   */
  @Override
  public Object getPopularProducts(final int isPopular,
      final Continuation<? super List<Products>> $completion) {
    // LIMIT 10 makes step report no more rows after the tenth, so the loop below never builds more
    // than ten entities.
    final String _sql = "SELECT * FROM products where is_popular =? LIMIT 10";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // isPopular is bound as an integer. A NULL is_popular never equals it, so rows without the
        // flag are never returned, whatever value is passed.
        _stmt.bindLong(_argIndex, isPopular);
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_description");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productFav");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCartQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartQuantity");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfCategoryPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_picture");
        final int _columnIndexOfCategoryTypePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_picture");
        final int _columnIndexOfCategoryTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_id");
        final int _columnIndexOfCategoryTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_name");
        final int _columnIndexOfRmsItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rms_item_id");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popular");
        final int _columnIndexOfIsNewArrival = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new_arrival");
        final int _columnIndexOfIsSugarFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sugar_free");
        final int _columnIndexOfItemBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_brand");
        final int _columnIndexOfDeeplinkCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink_code");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand_id");
        final int _columnIndexOfIsChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_child");
        final int _columnIndexOfIsParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_parent");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfParentStoreItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_store_item_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discounted_price");
        final int _columnIndexOfItemSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_sorting");
        final int _columnIndexOfCategorySorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_sorting");
        final List<Products> _result = new ArrayList<Products>();
        // The loop body runs between zero and ten times, once for each row the LIMIT lets through.
        while (_stmt.step()) {
          final Products _item;
          final int _tmpStoreId;
          _tmpStoreId = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          final String _tmpItem_name;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItem_name = null;
          } else {
            _tmpItem_name = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpItem_description;
          if (_stmt.isNull(_columnIndexOfItemDescription)) {
            _tmpItem_description = null;
          } else {
            _tmpItem_description = _stmt.getText(_columnIndexOfItemDescription);
          }
          final float _tmpItem_price;
          _tmpItem_price = (float) (_stmt.getDouble(_columnIndexOfItemPrice));
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Boolean _tmpProductFav;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfProductFav)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          }
          _tmpProductFav = _tmp == null ? null : _tmp != 0;
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final int _tmpCartQuantity;
          _tmpCartQuantity = (int) (_stmt.getLong(_columnIndexOfCartQuantity));
          final int _tmpCategory_id;
          _tmpCategory_id = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategory_picture;
          if (_stmt.isNull(_columnIndexOfCategoryPicture)) {
            _tmpCategory_picture = null;
          } else {
            _tmpCategory_picture = _stmt.getText(_columnIndexOfCategoryPicture);
          }
          final String _tmpCategory_type_picture;
          if (_stmt.isNull(_columnIndexOfCategoryTypePicture)) {
            _tmpCategory_type_picture = null;
          } else {
            _tmpCategory_type_picture = _stmt.getText(_columnIndexOfCategoryTypePicture);
          }
          final int _tmpCategory_type_id;
          _tmpCategory_type_id = (int) (_stmt.getLong(_columnIndexOfCategoryTypeId));
          final String _tmpCategory_type_name;
          if (_stmt.isNull(_columnIndexOfCategoryTypeName)) {
            _tmpCategory_type_name = null;
          } else {
            _tmpCategory_type_name = _stmt.getText(_columnIndexOfCategoryTypeName);
          }
          final String _tmpRms_item_id;
          if (_stmt.isNull(_columnIndexOfRmsItemId)) {
            _tmpRms_item_id = null;
          } else {
            _tmpRms_item_id = _stmt.getText(_columnIndexOfRmsItemId);
          }
          final boolean _tmpIsFavourite;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp_1 != 0;
          final Integer _tmpIs_popular;
          if (_stmt.isNull(_columnIndexOfIsPopular)) {
            _tmpIs_popular = null;
          } else {
            // Each returned row holds the bound isPopular value in this field, because of the
            // exact-match WHERE clause.
            _tmpIs_popular = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          }
          final Integer _tmpIs_new_arrival;
          if (_stmt.isNull(_columnIndexOfIsNewArrival)) {
            _tmpIs_new_arrival = null;
          } else {
            _tmpIs_new_arrival = (int) (_stmt.getLong(_columnIndexOfIsNewArrival));
          }
          final Integer _tmpIs_sugar_free;
          if (_stmt.isNull(_columnIndexOfIsSugarFree)) {
            _tmpIs_sugar_free = null;
          } else {
            _tmpIs_sugar_free = (int) (_stmt.getLong(_columnIndexOfIsSugarFree));
          }
          final String _tmpItem_brand;
          if (_stmt.isNull(_columnIndexOfItemBrand)) {
            _tmpItem_brand = null;
          } else {
            _tmpItem_brand = _stmt.getText(_columnIndexOfItemBrand);
          }
          final String _tmpDeeplink_code;
          if (_stmt.isNull(_columnIndexOfDeeplinkCode)) {
            _tmpDeeplink_code = null;
          } else {
            _tmpDeeplink_code = _stmt.getText(_columnIndexOfDeeplinkCode);
          }
          final Integer _tmpBrand_id;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrand_id = null;
          } else {
            _tmpBrand_id = (int) (_stmt.getLong(_columnIndexOfBrandId));
          }
          final Integer _tmpIs_child;
          if (_stmt.isNull(_columnIndexOfIsChild)) {
            _tmpIs_child = null;
          } else {
            _tmpIs_child = (int) (_stmt.getLong(_columnIndexOfIsChild));
          }
          final Integer _tmpIs_parent;
          if (_stmt.isNull(_columnIndexOfIsParent)) {
            _tmpIs_parent = null;
          } else {
            _tmpIs_parent = (int) (_stmt.getLong(_columnIndexOfIsParent));
          }
          final Integer _tmpParent_id;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = (int) (_stmt.getLong(_columnIndexOfParentId));
          }
          final Integer _tmpParent_store_item_id;
          if (_stmt.isNull(_columnIndexOfParentStoreItemId)) {
            _tmpParent_store_item_id = null;
          } else {
            _tmpParent_store_item_id = (int) (_stmt.getLong(_columnIndexOfParentStoreItemId));
          }
          final float _tmpItem_discount;
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final Double _tmpDiscounted_price;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscounted_price = null;
          } else {
            _tmpDiscounted_price = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          }
          final Integer _tmpItem_sorting;
          if (_stmt.isNull(_columnIndexOfItemSorting)) {
            _tmpItem_sorting = null;
          } else {
            _tmpItem_sorting = (int) (_stmt.getLong(_columnIndexOfItemSorting));
          }
          final Integer _tmpCategory_sorting;
          if (_stmt.isNull(_columnIndexOfCategorySorting)) {
            _tmpCategory_sorting = null;
          } else {
            _tmpCategory_sorting = (int) (_stmt.getLong(_columnIndexOfCategorySorting));
          }
          // Popular rows are mapped in full, so callers get prices, pictures and flags without a
          // second lookup.
          _item = new Products(_tmpStoreId,_tmpIndex,_tmpItem_name,_tmpName,_tmpItem_description,_tmpItem_price,_tmpPicture,_tmpId,_tmpProductFav,_tmpQuantity,_tmpStatus,_tmpCartQuantity,_tmpCategory_id,_tmpCategory_name,_tmpCategory_picture,_tmpCategory_type_picture,_tmpCategory_type_id,_tmpCategory_type_name,_tmpRms_item_id,_tmpIsFavourite,_tmpIs_popular,_tmpIs_new_arrival,_tmpIs_sugar_free,_tmpItem_brand,_tmpDeeplink_code,_tmpBrand_id,_tmpIs_child,_tmpIs_parent,_tmpParent_id,_tmpParent_store_item_id,_tmpItem_discount,_tmpDiscounted_price,_tmpItem_sorting,_tmpCategory_sorting);
          _result.add(_item);
        }
        // A table with no rows whose is_popular equals the argument gives an empty list.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns the row whose id equals productId, or null when there is none. Only one step is taken,
   * so if several rows shared that id, all but the first would be ignored. The Products result is
   * nullable on the Kotlin side.
   */
  @Override
  public Object getProductById(final int productId,
      final Continuation<? super Products> $completion) {
    final String _sql = "SELECT * FROM products WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // productId fills the single placeholder. It is compared with the id column, the same
        // value each full-row reader maps into the entity's id.
        _stmt.bindLong(_argIndex, productId);
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_description");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productFav");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCartQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartQuantity");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfCategoryPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_picture");
        final int _columnIndexOfCategoryTypePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_picture");
        final int _columnIndexOfCategoryTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_id");
        final int _columnIndexOfCategoryTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_name");
        final int _columnIndexOfRmsItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rms_item_id");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popular");
        final int _columnIndexOfIsNewArrival = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new_arrival");
        final int _columnIndexOfIsSugarFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sugar_free");
        final int _columnIndexOfItemBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_brand");
        final int _columnIndexOfDeeplinkCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink_code");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand_id");
        final int _columnIndexOfIsChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_child");
        final int _columnIndexOfIsParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_parent");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfParentStoreItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_store_item_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discounted_price");
        final int _columnIndexOfItemSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_sorting");
        final int _columnIndexOfCategorySorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_sorting");
        // The result is declared without a value and assigned on exactly one of the two branches
        // below, which the final modifier enforces.
        final Products _result;
        // A single if replaces the loop: true means a matching row is present and is mapped, false
        // leads to the null result.
        if (_stmt.step()) {
          final int _tmpStoreId;
          _tmpStoreId = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          final String _tmpItem_name;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItem_name = null;
          } else {
            _tmpItem_name = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpItem_description;
          if (_stmt.isNull(_columnIndexOfItemDescription)) {
            _tmpItem_description = null;
          } else {
            _tmpItem_description = _stmt.getText(_columnIndexOfItemDescription);
          }
          final float _tmpItem_price;
          _tmpItem_price = (float) (_stmt.getDouble(_columnIndexOfItemPrice));
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Boolean _tmpProductFav;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfProductFav)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          }
          _tmpProductFav = _tmp == null ? null : _tmp != 0;
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final int _tmpCartQuantity;
          _tmpCartQuantity = (int) (_stmt.getLong(_columnIndexOfCartQuantity));
          final int _tmpCategory_id;
          _tmpCategory_id = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategory_picture;
          if (_stmt.isNull(_columnIndexOfCategoryPicture)) {
            _tmpCategory_picture = null;
          } else {
            _tmpCategory_picture = _stmt.getText(_columnIndexOfCategoryPicture);
          }
          final String _tmpCategory_type_picture;
          if (_stmt.isNull(_columnIndexOfCategoryTypePicture)) {
            _tmpCategory_type_picture = null;
          } else {
            _tmpCategory_type_picture = _stmt.getText(_columnIndexOfCategoryTypePicture);
          }
          final int _tmpCategory_type_id;
          _tmpCategory_type_id = (int) (_stmt.getLong(_columnIndexOfCategoryTypeId));
          final String _tmpCategory_type_name;
          if (_stmt.isNull(_columnIndexOfCategoryTypeName)) {
            _tmpCategory_type_name = null;
          } else {
            _tmpCategory_type_name = _stmt.getText(_columnIndexOfCategoryTypeName);
          }
          final String _tmpRms_item_id;
          if (_stmt.isNull(_columnIndexOfRmsItemId)) {
            _tmpRms_item_id = null;
          } else {
            _tmpRms_item_id = _stmt.getText(_columnIndexOfRmsItemId);
          }
          final boolean _tmpIsFavourite;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp_1 != 0;
          final Integer _tmpIs_popular;
          if (_stmt.isNull(_columnIndexOfIsPopular)) {
            _tmpIs_popular = null;
          } else {
            _tmpIs_popular = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          }
          final Integer _tmpIs_new_arrival;
          if (_stmt.isNull(_columnIndexOfIsNewArrival)) {
            _tmpIs_new_arrival = null;
          } else {
            _tmpIs_new_arrival = (int) (_stmt.getLong(_columnIndexOfIsNewArrival));
          }
          final Integer _tmpIs_sugar_free;
          if (_stmt.isNull(_columnIndexOfIsSugarFree)) {
            _tmpIs_sugar_free = null;
          } else {
            _tmpIs_sugar_free = (int) (_stmt.getLong(_columnIndexOfIsSugarFree));
          }
          final String _tmpItem_brand;
          if (_stmt.isNull(_columnIndexOfItemBrand)) {
            _tmpItem_brand = null;
          } else {
            _tmpItem_brand = _stmt.getText(_columnIndexOfItemBrand);
          }
          final String _tmpDeeplink_code;
          if (_stmt.isNull(_columnIndexOfDeeplinkCode)) {
            _tmpDeeplink_code = null;
          } else {
            _tmpDeeplink_code = _stmt.getText(_columnIndexOfDeeplinkCode);
          }
          final Integer _tmpBrand_id;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrand_id = null;
          } else {
            _tmpBrand_id = (int) (_stmt.getLong(_columnIndexOfBrandId));
          }
          final Integer _tmpIs_child;
          if (_stmt.isNull(_columnIndexOfIsChild)) {
            _tmpIs_child = null;
          } else {
            _tmpIs_child = (int) (_stmt.getLong(_columnIndexOfIsChild));
          }
          final Integer _tmpIs_parent;
          if (_stmt.isNull(_columnIndexOfIsParent)) {
            _tmpIs_parent = null;
          } else {
            _tmpIs_parent = (int) (_stmt.getLong(_columnIndexOfIsParent));
          }
          final Integer _tmpParent_id;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = (int) (_stmt.getLong(_columnIndexOfParentId));
          }
          final Integer _tmpParent_store_item_id;
          if (_stmt.isNull(_columnIndexOfParentStoreItemId)) {
            _tmpParent_store_item_id = null;
          } else {
            _tmpParent_store_item_id = (int) (_stmt.getLong(_columnIndexOfParentStoreItemId));
          }
          final float _tmpItem_discount;
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final Double _tmpDiscounted_price;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscounted_price = null;
          } else {
            _tmpDiscounted_price = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          }
          final Integer _tmpItem_sorting;
          if (_stmt.isNull(_columnIndexOfItemSorting)) {
            _tmpItem_sorting = null;
          } else {
            _tmpItem_sorting = (int) (_stmt.getLong(_columnIndexOfItemSorting));
          }
          final Integer _tmpCategory_sorting;
          if (_stmt.isNull(_columnIndexOfCategorySorting)) {
            _tmpCategory_sorting = null;
          } else {
            _tmpCategory_sorting = (int) (_stmt.getLong(_columnIndexOfCategorySorting));
          }
          // The mapping matches the list readers field for field, so an entity from here equals
          // the one getAllProducts would build for the same row.
          _result = new Products(_tmpStoreId,_tmpIndex,_tmpItem_name,_tmpName,_tmpItem_description,_tmpItem_price,_tmpPicture,_tmpId,_tmpProductFav,_tmpQuantity,_tmpStatus,_tmpCartQuantity,_tmpCategory_id,_tmpCategory_name,_tmpCategory_picture,_tmpCategory_type_picture,_tmpCategory_type_id,_tmpCategory_type_name,_tmpRms_item_id,_tmpIsFavourite,_tmpIs_popular,_tmpIs_new_arrival,_tmpIs_sugar_free,_tmpItem_brand,_tmpDeeplink_code,_tmpBrand_id,_tmpIs_child,_tmpIs_parent,_tmpParent_id,_tmpParent_store_item_id,_tmpItem_discount,_tmpDiscounted_price,_tmpItem_sorting,_tmpCategory_sorting);
        } else {
          // A missing id is reported as null, not as an exception. Callers must handle null before
          // using the result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Reads only item_price for productId, skipping the 34-column mapping. The result is null both
   * when no row has that id and when the stored price is NULL, so the value alone cannot tell
   * these apart. A stored 19.989999771118164 returns 19.99f.
   */
  @Override
  public Object getProductPriceById(final int productId,
      final Continuation<? super Float> $completion) {
    final String _sql = "SELECT item_price FROM products WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The product id is the only argument, bound at position 1.
        _stmt.bindLong(_argIndex, productId);
        final Float _result;
        // Only the first matching row is read. A second row with the same id would be ignored.
        if (_stmt.step()) {
          // Column 0 is the only selected column, so it is read by position instead of being
          // looked up by name.
          if (_stmt.isNull(0)) {
             _result = null;
          } else {
             // The double is narrowed to the Float this method returns. Precision beyond a float's
             // roughly seven significant digits is lost, so 12.345678901 becomes 12.345679.
             _result = (float) (_stmt.getDouble(0));
          }
        } else {
          // No matching row gives null, the same value as a NULL price.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Reads only item_discount for productId, with the same null rules as getProductPriceById.
   * Unlike the full-row readers, which turn a NULL discount into 0.0f, this method returns null
   * for it. A caller comparing the two results for the same product may therefore see null here
   * and 0.0 there.
   */
  @Override
  public Object getProductDiscountById(final int productId,
      final Continuation<? super Float> $completion) {
    final String _sql = "SELECT item_discount FROM products WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // productId is bound to the single placeholder before stepping.
        _stmt.bindLong(_argIndex, productId);
        final Float _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
             _result = null;
          } else {
             // Narrowed from double to Float. A discount written from a float by the insert
             // adapter comes back unchanged.
             _result = (float) (_stmt.getDouble(0));
          }
        } else {
          // An id with no row returns null rather than 0.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Finds a product whose parent_store_item_id equals parentStoreId and whose status is not 0.
   * status != 0 also leaves out rows whose status is NULL, since a comparison with NULL is never
   * true. Only the first match is returned, any further matches are ignored, and no match gives
   * null.
   */
  @Override
  public Object getProductsByRmsId(final Integer parentStoreId,
      final Continuation<? super Products> $completion) {
    final String _sql = "SELECT * FROM products WHERE parent_store_item_id =? AND status!=0";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument is bound as SQL NULL. Because = NULL is never true in SQL, such a call
        // matches no row and returns null.
        if (parentStoreId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // A non-null Integer is unboxed and bound as a 64-bit integer.
          _stmt.bindLong(_argIndex, parentStoreId);
        }
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_description");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productFav");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCartQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartQuantity");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfCategoryPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_picture");
        final int _columnIndexOfCategoryTypePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_picture");
        final int _columnIndexOfCategoryTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_id");
        final int _columnIndexOfCategoryTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_name");
        final int _columnIndexOfRmsItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rms_item_id");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popular");
        final int _columnIndexOfIsNewArrival = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new_arrival");
        final int _columnIndexOfIsSugarFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sugar_free");
        final int _columnIndexOfItemBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_brand");
        final int _columnIndexOfDeeplinkCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink_code");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand_id");
        final int _columnIndexOfIsChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_child");
        final int _columnIndexOfIsParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_parent");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfParentStoreItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_store_item_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discounted_price");
        final int _columnIndexOfItemSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_sorting");
        final int _columnIndexOfCategorySorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_sorting");
        final Products _result;
        // One step, so with several matching rows the one returned is whichever SQLite yields
        // first. The query has no ORDER BY to choose it.
        if (_stmt.step()) {
          final int _tmpStoreId;
          _tmpStoreId = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          final String _tmpItem_name;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItem_name = null;
          } else {
            _tmpItem_name = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpItem_description;
          if (_stmt.isNull(_columnIndexOfItemDescription)) {
            _tmpItem_description = null;
          } else {
            _tmpItem_description = _stmt.getText(_columnIndexOfItemDescription);
          }
          final float _tmpItem_price;
          _tmpItem_price = (float) (_stmt.getDouble(_columnIndexOfItemPrice));
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Boolean _tmpProductFav;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfProductFav)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          }
          _tmpProductFav = _tmp == null ? null : _tmp != 0;
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final int _tmpStatus;
          // status is read here without a null check. For rows this query returns, it is never 0,
          // because the WHERE clause excluded those.
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final int _tmpCartQuantity;
          _tmpCartQuantity = (int) (_stmt.getLong(_columnIndexOfCartQuantity));
          final int _tmpCategory_id;
          _tmpCategory_id = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategory_picture;
          if (_stmt.isNull(_columnIndexOfCategoryPicture)) {
            _tmpCategory_picture = null;
          } else {
            _tmpCategory_picture = _stmt.getText(_columnIndexOfCategoryPicture);
          }
          final String _tmpCategory_type_picture;
          if (_stmt.isNull(_columnIndexOfCategoryTypePicture)) {
            _tmpCategory_type_picture = null;
          } else {
            _tmpCategory_type_picture = _stmt.getText(_columnIndexOfCategoryTypePicture);
          }
          final int _tmpCategory_type_id;
          _tmpCategory_type_id = (int) (_stmt.getLong(_columnIndexOfCategoryTypeId));
          final String _tmpCategory_type_name;
          if (_stmt.isNull(_columnIndexOfCategoryTypeName)) {
            _tmpCategory_type_name = null;
          } else {
            _tmpCategory_type_name = _stmt.getText(_columnIndexOfCategoryTypeName);
          }
          final String _tmpRms_item_id;
          if (_stmt.isNull(_columnIndexOfRmsItemId)) {
            _tmpRms_item_id = null;
          } else {
            _tmpRms_item_id = _stmt.getText(_columnIndexOfRmsItemId);
          }
          final boolean _tmpIsFavourite;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp_1 != 0;
          final Integer _tmpIs_popular;
          if (_stmt.isNull(_columnIndexOfIsPopular)) {
            _tmpIs_popular = null;
          } else {
            _tmpIs_popular = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          }
          final Integer _tmpIs_new_arrival;
          if (_stmt.isNull(_columnIndexOfIsNewArrival)) {
            _tmpIs_new_arrival = null;
          } else {
            _tmpIs_new_arrival = (int) (_stmt.getLong(_columnIndexOfIsNewArrival));
          }
          final Integer _tmpIs_sugar_free;
          if (_stmt.isNull(_columnIndexOfIsSugarFree)) {
            _tmpIs_sugar_free = null;
          } else {
            _tmpIs_sugar_free = (int) (_stmt.getLong(_columnIndexOfIsSugarFree));
          }
          final String _tmpItem_brand;
          if (_stmt.isNull(_columnIndexOfItemBrand)) {
            _tmpItem_brand = null;
          } else {
            _tmpItem_brand = _stmt.getText(_columnIndexOfItemBrand);
          }
          final String _tmpDeeplink_code;
          if (_stmt.isNull(_columnIndexOfDeeplinkCode)) {
            _tmpDeeplink_code = null;
          } else {
            _tmpDeeplink_code = _stmt.getText(_columnIndexOfDeeplinkCode);
          }
          final Integer _tmpBrand_id;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrand_id = null;
          } else {
            _tmpBrand_id = (int) (_stmt.getLong(_columnIndexOfBrandId));
          }
          final Integer _tmpIs_child;
          if (_stmt.isNull(_columnIndexOfIsChild)) {
            _tmpIs_child = null;
          } else {
            _tmpIs_child = (int) (_stmt.getLong(_columnIndexOfIsChild));
          }
          final Integer _tmpIs_parent;
          if (_stmt.isNull(_columnIndexOfIsParent)) {
            _tmpIs_parent = null;
          } else {
            _tmpIs_parent = (int) (_stmt.getLong(_columnIndexOfIsParent));
          }
          final Integer _tmpParent_id;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = (int) (_stmt.getLong(_columnIndexOfParentId));
          }
          final Integer _tmpParent_store_item_id;
          if (_stmt.isNull(_columnIndexOfParentStoreItemId)) {
            _tmpParent_store_item_id = null;
          } else {
            // For a returned row, this field always equals the bound parentStoreId.
            _tmpParent_store_item_id = (int) (_stmt.getLong(_columnIndexOfParentStoreItemId));
          }
          final float _tmpItem_discount;
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final Double _tmpDiscounted_price;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscounted_price = null;
          } else {
            _tmpDiscounted_price = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          }
          final Integer _tmpItem_sorting;
          if (_stmt.isNull(_columnIndexOfItemSorting)) {
            _tmpItem_sorting = null;
          } else {
            _tmpItem_sorting = (int) (_stmt.getLong(_columnIndexOfItemSorting));
          }
          final Integer _tmpCategory_sorting;
          if (_stmt.isNull(_columnIndexOfCategorySorting)) {
            _tmpCategory_sorting = null;
          } else {
            _tmpCategory_sorting = (int) (_stmt.getLong(_columnIndexOfCategorySorting));
          }
          // The matched product is mapped in full, so its own id, price and parent_id are
          // available to the caller.
          _result = new Products(_tmpStoreId,_tmpIndex,_tmpItem_name,_tmpName,_tmpItem_description,_tmpItem_price,_tmpPicture,_tmpId,_tmpProductFav,_tmpQuantity,_tmpStatus,_tmpCartQuantity,_tmpCategory_id,_tmpCategory_name,_tmpCategory_picture,_tmpCategory_type_picture,_tmpCategory_type_id,_tmpCategory_type_name,_tmpRms_item_id,_tmpIsFavourite,_tmpIs_popular,_tmpIs_new_arrival,_tmpIs_sugar_free,_tmpItem_brand,_tmpDeeplink_code,_tmpBrand_id,_tmpIs_child,_tmpIs_parent,_tmpParent_id,_tmpParent_store_item_id,_tmpItem_discount,_tmpDiscounted_price,_tmpItem_sorting,_tmpCategory_sorting);
        } else {
          // No matching row, or a null argument, leads here.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Counts rows whose is_popular is non-zero. NULL fails the != 0 test, and COUNT(is_popular)
   * skips NULLs anyway. Flags 1, 0, NULL and 2 therefore give 2. An aggregate with no GROUP BY
   * always produces one row, so an empty table returns 0.
   */
  @Override
  public Object getAllPopularProducts(final Continuation<? super Integer> $completion) {
    // COUNT(is_popular) is used rather than COUNT(*). After the WHERE clause both give the same
    // number, because no NULL survives the filter.
    final String _sql = "SELECT COUNT(is_popular) FROM products WHERE is_popular!=0";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // The single aggregate row is always present, so this branch is taken and the result is a
        // number.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // COUNT returns a 64-bit integer. The int cast keeps its low 32 bits, which matters
            // only for counts beyond 2147483647.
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

  /**
   * Applies the counting rule of getAllPopularProducts to is_new_arrival. Flags 0, 1 and 1 give 2,
   * and a table with every flag NULL or 0 gives 0, not null.
   */
  @Override
  public Object getAllNewArrivalsProducts(final Continuation<? super Integer> $completion) {
    // Any non-zero value counts, so a row stored with 5 adds one just as a row with 1 does.
    final String _sql = "SELECT COUNT(is_new_arrival) FROM products WHERE is_new_arrival!=0";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count is narrowed from long to int like the popular count.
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

  /**
   * Counts rows whose is_sugar_free is non-zero. Rows with NULL or 0 are not counted, so flags
   * NULL, 0 and 1 give 1.
   */
  @Override
  public Object getAllSugarFreeProducts(final Continuation<? super Integer> $completion) {
    // The WHERE clause and the COUNT argument use the same column, so only non-zero flags are
    // counted.
    final String _sql = "SELECT COUNT(is_sugar_free) FROM products WHERE is_sugar_free!=0";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The single count value is read from column 0 and narrowed to int.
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

  /**
   * Finds a product by exact equality on deeplink_code. Only the first match is returned, and no
   * match gives null. A null code is bound as NULL and can never match, so it also returns null.
   */
  @Override
  public Object getProductByDeeplinkCode(final String deeplinkCode,
      final Continuation<? super Products> $completion) {
    final String _sql = "SELECT * FROM products WHERE deeplink_code = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The code is text, so it is bound with bindText. The comparison is on the stored string,
        // with no trimming or other change to either side.
        if (deeplinkCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deeplinkCode);
        }
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_description");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productFav");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCartQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartQuantity");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfCategoryPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_picture");
        final int _columnIndexOfCategoryTypePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_picture");
        final int _columnIndexOfCategoryTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_id");
        final int _columnIndexOfCategoryTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_name");
        final int _columnIndexOfRmsItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rms_item_id");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popular");
        final int _columnIndexOfIsNewArrival = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new_arrival");
        final int _columnIndexOfIsSugarFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sugar_free");
        final int _columnIndexOfItemBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_brand");
        final int _columnIndexOfDeeplinkCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink_code");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand_id");
        final int _columnIndexOfIsChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_child");
        final int _columnIndexOfIsParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_parent");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfParentStoreItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_store_item_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discounted_price");
        final int _columnIndexOfItemSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_sorting");
        final int _columnIndexOfCategorySorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_sorting");
        final Products _result;
        // One step. If several rows shared a code, the one returned would be whichever SQLite
        // yields first.
        if (_stmt.step()) {
          final int _tmpStoreId;
          _tmpStoreId = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          final String _tmpItem_name;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItem_name = null;
          } else {
            _tmpItem_name = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpItem_description;
          if (_stmt.isNull(_columnIndexOfItemDescription)) {
            _tmpItem_description = null;
          } else {
            _tmpItem_description = _stmt.getText(_columnIndexOfItemDescription);
          }
          final float _tmpItem_price;
          _tmpItem_price = (float) (_stmt.getDouble(_columnIndexOfItemPrice));
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Boolean _tmpProductFav;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfProductFav)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          }
          _tmpProductFav = _tmp == null ? null : _tmp != 0;
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final int _tmpCartQuantity;
          _tmpCartQuantity = (int) (_stmt.getLong(_columnIndexOfCartQuantity));
          final int _tmpCategory_id;
          _tmpCategory_id = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategory_picture;
          if (_stmt.isNull(_columnIndexOfCategoryPicture)) {
            _tmpCategory_picture = null;
          } else {
            _tmpCategory_picture = _stmt.getText(_columnIndexOfCategoryPicture);
          }
          final String _tmpCategory_type_picture;
          if (_stmt.isNull(_columnIndexOfCategoryTypePicture)) {
            _tmpCategory_type_picture = null;
          } else {
            _tmpCategory_type_picture = _stmt.getText(_columnIndexOfCategoryTypePicture);
          }
          final int _tmpCategory_type_id;
          _tmpCategory_type_id = (int) (_stmt.getLong(_columnIndexOfCategoryTypeId));
          final String _tmpCategory_type_name;
          if (_stmt.isNull(_columnIndexOfCategoryTypeName)) {
            _tmpCategory_type_name = null;
          } else {
            _tmpCategory_type_name = _stmt.getText(_columnIndexOfCategoryTypeName);
          }
          final String _tmpRms_item_id;
          if (_stmt.isNull(_columnIndexOfRmsItemId)) {
            _tmpRms_item_id = null;
          } else {
            _tmpRms_item_id = _stmt.getText(_columnIndexOfRmsItemId);
          }
          final boolean _tmpIsFavourite;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp_1 != 0;
          final Integer _tmpIs_popular;
          if (_stmt.isNull(_columnIndexOfIsPopular)) {
            _tmpIs_popular = null;
          } else {
            _tmpIs_popular = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          }
          final Integer _tmpIs_new_arrival;
          if (_stmt.isNull(_columnIndexOfIsNewArrival)) {
            _tmpIs_new_arrival = null;
          } else {
            _tmpIs_new_arrival = (int) (_stmt.getLong(_columnIndexOfIsNewArrival));
          }
          final Integer _tmpIs_sugar_free;
          if (_stmt.isNull(_columnIndexOfIsSugarFree)) {
            _tmpIs_sugar_free = null;
          } else {
            _tmpIs_sugar_free = (int) (_stmt.getLong(_columnIndexOfIsSugarFree));
          }
          final String _tmpItem_brand;
          if (_stmt.isNull(_columnIndexOfItemBrand)) {
            _tmpItem_brand = null;
          } else {
            _tmpItem_brand = _stmt.getText(_columnIndexOfItemBrand);
          }
          final String _tmpDeeplink_code;
          if (_stmt.isNull(_columnIndexOfDeeplinkCode)) {
            _tmpDeeplink_code = null;
          } else {
            // For a returned row, this field equals the bound deeplinkCode.
            _tmpDeeplink_code = _stmt.getText(_columnIndexOfDeeplinkCode);
          }
          final Integer _tmpBrand_id;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrand_id = null;
          } else {
            _tmpBrand_id = (int) (_stmt.getLong(_columnIndexOfBrandId));
          }
          final Integer _tmpIs_child;
          if (_stmt.isNull(_columnIndexOfIsChild)) {
            _tmpIs_child = null;
          } else {
            _tmpIs_child = (int) (_stmt.getLong(_columnIndexOfIsChild));
          }
          final Integer _tmpIs_parent;
          if (_stmt.isNull(_columnIndexOfIsParent)) {
            _tmpIs_parent = null;
          } else {
            _tmpIs_parent = (int) (_stmt.getLong(_columnIndexOfIsParent));
          }
          final Integer _tmpParent_id;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = (int) (_stmt.getLong(_columnIndexOfParentId));
          }
          final Integer _tmpParent_store_item_id;
          if (_stmt.isNull(_columnIndexOfParentStoreItemId)) {
            _tmpParent_store_item_id = null;
          } else {
            _tmpParent_store_item_id = (int) (_stmt.getLong(_columnIndexOfParentStoreItemId));
          }
          final float _tmpItem_discount;
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final Double _tmpDiscounted_price;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscounted_price = null;
          } else {
            _tmpDiscounted_price = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          }
          final Integer _tmpItem_sorting;
          if (_stmt.isNull(_columnIndexOfItemSorting)) {
            _tmpItem_sorting = null;
          } else {
            _tmpItem_sorting = (int) (_stmt.getLong(_columnIndexOfItemSorting));
          }
          final Integer _tmpCategory_sorting;
          if (_stmt.isNull(_columnIndexOfCategorySorting)) {
            _tmpCategory_sorting = null;
          } else {
            _tmpCategory_sorting = (int) (_stmt.getLong(_columnIndexOfCategorySorting));
          }
          // The entity is built in full, so a caller can go straight from the code to the
          // product's id, price and category.
          _result = new Products(_tmpStoreId,_tmpIndex,_tmpItem_name,_tmpName,_tmpItem_description,_tmpItem_price,_tmpPicture,_tmpId,_tmpProductFav,_tmpQuantity,_tmpStatus,_tmpCartQuantity,_tmpCategory_id,_tmpCategory_name,_tmpCategory_picture,_tmpCategory_type_picture,_tmpCategory_type_id,_tmpCategory_type_name,_tmpRms_item_id,_tmpIsFavourite,_tmpIs_popular,_tmpIs_new_arrival,_tmpIs_sugar_free,_tmpItem_brand,_tmpDeeplink_code,_tmpBrand_id,_tmpIs_child,_tmpIs_parent,_tmpParent_id,_tmpParent_store_item_id,_tmpItem_discount,_tmpDiscounted_price,_tmpItem_sorting,_tmpCategory_sorting);
        } else {
          // An unknown or null code leads here and yields null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns rows whose parent_id equals parentId and whose is_child is exactly 1. There is no
   * ORDER BY, so the list order is not fixed. Compared with getChildProducts, it drops children
   * whose is_child is 0, NULL or any number other than 1. Children of parent 7 with is_child 1, 0
   * and NULL give one row.
   */
  @Override
  public Object getChildProductsForFav(final int parentId,
      final Continuation<? super List<Products>> $completion) {
    // is_child = 1 is written into the SQL text, so only parentId is bound. A row stored with
    // is_child 2 is excluded even though it is non-zero.
    final String _sql = "SELECT * FROM products WHERE parent_id = ? AND is_child = 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // parentId binds to the only placeholder, the parent_id comparison.
        _stmt.bindLong(_argIndex, parentId);
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_id");
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_description");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productFav");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCartQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartQuantity");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfCategoryPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_picture");
        final int _columnIndexOfCategoryTypePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_picture");
        final int _columnIndexOfCategoryTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_id");
        final int _columnIndexOfCategoryTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_type_name");
        final int _columnIndexOfRmsItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rms_item_id");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final int _columnIndexOfIsPopular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popular");
        final int _columnIndexOfIsNewArrival = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new_arrival");
        final int _columnIndexOfIsSugarFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sugar_free");
        final int _columnIndexOfItemBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_brand");
        final int _columnIndexOfDeeplinkCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink_code");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand_id");
        final int _columnIndexOfIsChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_child");
        final int _columnIndexOfIsParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_parent");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfParentStoreItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_store_item_id");
        final int _columnIndexOfItemDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_discount");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discounted_price");
        final int _columnIndexOfItemSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_sorting");
        final int _columnIndexOfCategorySorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_sorting");
        final List<Products> _result = new ArrayList<Products>();
        // Each pass maps one child that passed both tests. The loop never sees rows filtered out
        // by is_child.
        while (_stmt.step()) {
          final Products _item;
          final int _tmpStoreId;
          _tmpStoreId = (int) (_stmt.getLong(_columnIndexOfStoreId));
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          final String _tmpItem_name;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItem_name = null;
          } else {
            _tmpItem_name = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpItem_description;
          if (_stmt.isNull(_columnIndexOfItemDescription)) {
            _tmpItem_description = null;
          } else {
            _tmpItem_description = _stmt.getText(_columnIndexOfItemDescription);
          }
          final float _tmpItem_price;
          _tmpItem_price = (float) (_stmt.getDouble(_columnIndexOfItemPrice));
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Boolean _tmpProductFav;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfProductFav)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          }
          _tmpProductFav = _tmp == null ? null : _tmp != 0;
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final int _tmpCartQuantity;
          _tmpCartQuantity = (int) (_stmt.getLong(_columnIndexOfCartQuantity));
          final int _tmpCategory_id;
          _tmpCategory_id = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategory_picture;
          if (_stmt.isNull(_columnIndexOfCategoryPicture)) {
            _tmpCategory_picture = null;
          } else {
            _tmpCategory_picture = _stmt.getText(_columnIndexOfCategoryPicture);
          }
          final String _tmpCategory_type_picture;
          if (_stmt.isNull(_columnIndexOfCategoryTypePicture)) {
            _tmpCategory_type_picture = null;
          } else {
            _tmpCategory_type_picture = _stmt.getText(_columnIndexOfCategoryTypePicture);
          }
          final int _tmpCategory_type_id;
          _tmpCategory_type_id = (int) (_stmt.getLong(_columnIndexOfCategoryTypeId));
          final String _tmpCategory_type_name;
          if (_stmt.isNull(_columnIndexOfCategoryTypeName)) {
            _tmpCategory_type_name = null;
          } else {
            _tmpCategory_type_name = _stmt.getText(_columnIndexOfCategoryTypeName);
          }
          final String _tmpRms_item_id;
          if (_stmt.isNull(_columnIndexOfRmsItemId)) {
            _tmpRms_item_id = null;
          } else {
            _tmpRms_item_id = _stmt.getText(_columnIndexOfRmsItemId);
          }
          final boolean _tmpIsFavourite;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp_1 != 0;
          final Integer _tmpIs_popular;
          if (_stmt.isNull(_columnIndexOfIsPopular)) {
            _tmpIs_popular = null;
          } else {
            _tmpIs_popular = (int) (_stmt.getLong(_columnIndexOfIsPopular));
          }
          final Integer _tmpIs_new_arrival;
          if (_stmt.isNull(_columnIndexOfIsNewArrival)) {
            _tmpIs_new_arrival = null;
          } else {
            _tmpIs_new_arrival = (int) (_stmt.getLong(_columnIndexOfIsNewArrival));
          }
          final Integer _tmpIs_sugar_free;
          if (_stmt.isNull(_columnIndexOfIsSugarFree)) {
            _tmpIs_sugar_free = null;
          } else {
            _tmpIs_sugar_free = (int) (_stmt.getLong(_columnIndexOfIsSugarFree));
          }
          final String _tmpItem_brand;
          if (_stmt.isNull(_columnIndexOfItemBrand)) {
            _tmpItem_brand = null;
          } else {
            _tmpItem_brand = _stmt.getText(_columnIndexOfItemBrand);
          }
          final String _tmpDeeplink_code;
          if (_stmt.isNull(_columnIndexOfDeeplinkCode)) {
            _tmpDeeplink_code = null;
          } else {
            _tmpDeeplink_code = _stmt.getText(_columnIndexOfDeeplinkCode);
          }
          final Integer _tmpBrand_id;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrand_id = null;
          } else {
            _tmpBrand_id = (int) (_stmt.getLong(_columnIndexOfBrandId));
          }
          final Integer _tmpIs_child;
          if (_stmt.isNull(_columnIndexOfIsChild)) {
            _tmpIs_child = null;
          } else {
            // For rows in this list, is_child always reads back as 1.
            _tmpIs_child = (int) (_stmt.getLong(_columnIndexOfIsChild));
          }
          final Integer _tmpIs_parent;
          if (_stmt.isNull(_columnIndexOfIsParent)) {
            _tmpIs_parent = null;
          } else {
            _tmpIs_parent = (int) (_stmt.getLong(_columnIndexOfIsParent));
          }
          final Integer _tmpParent_id;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = (int) (_stmt.getLong(_columnIndexOfParentId));
          }
          final Integer _tmpParent_store_item_id;
          if (_stmt.isNull(_columnIndexOfParentStoreItemId)) {
            _tmpParent_store_item_id = null;
          } else {
            _tmpParent_store_item_id = (int) (_stmt.getLong(_columnIndexOfParentStoreItemId));
          }
          final float _tmpItem_discount;
          _tmpItem_discount = (float) (_stmt.getDouble(_columnIndexOfItemDiscount));
          final Double _tmpDiscounted_price;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscounted_price = null;
          } else {
            _tmpDiscounted_price = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          }
          final Integer _tmpItem_sorting;
          if (_stmt.isNull(_columnIndexOfItemSorting)) {
            _tmpItem_sorting = null;
          } else {
            _tmpItem_sorting = (int) (_stmt.getLong(_columnIndexOfItemSorting));
          }
          final Integer _tmpCategory_sorting;
          if (_stmt.isNull(_columnIndexOfCategorySorting)) {
            _tmpCategory_sorting = null;
          } else {
            _tmpCategory_sorting = (int) (_stmt.getLong(_columnIndexOfCategorySorting));
          }
          // Children are mapped in full. The parent row itself is not part of the result unless it
          // also has parent_id equal to parentId and is_child 1.
          _item = new Products(_tmpStoreId,_tmpIndex,_tmpItem_name,_tmpName,_tmpItem_description,_tmpItem_price,_tmpPicture,_tmpId,_tmpProductFav,_tmpQuantity,_tmpStatus,_tmpCartQuantity,_tmpCategory_id,_tmpCategory_name,_tmpCategory_picture,_tmpCategory_type_picture,_tmpCategory_type_id,_tmpCategory_type_name,_tmpRms_item_id,_tmpIsFavourite,_tmpIs_popular,_tmpIs_new_arrival,_tmpIs_sugar_free,_tmpItem_brand,_tmpDeeplink_code,_tmpBrand_id,_tmpIs_child,_tmpIs_parent,_tmpParent_id,_tmpParent_store_item_id,_tmpItem_discount,_tmpDiscounted_price,_tmpItem_sorting,_tmpCategory_sorting);
          _result.add(_item);
        }
        // A parent with no qualifying children gives an empty list.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Removes every row of products inside one write transaction, while the table and its schema
   * stay. Afterwards getAllProducts returns an empty list, and the three count queries return 0.
   */
  @Override
  public Object deleteAllProducts(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM products";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE. Its result is ignored because a DELETE produces no rows
        // to read.
        _stmt.step();
        // Unit.INSTANCE marks completion for the Kotlin caller. It is returned only after the step
        // succeeds, so a thrown error rolls back the transaction and leaves the table unchanged.
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Sets item_price for the row whose id is productId. This is a plain blocking method, not a
   * suspend one: performBlocking runs the write transaction on the calling thread and returns
   * after it commits. An id with no row changes nothing and raises no error. A null newPrice
   * stores NULL, which the full-row readers later read as 0.0f and getProductPriceById returns as
   * null.
   */
  @Override
  public void updateProductItemsPrice(final Float newPrice, final int productId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The SQL has two placeholders: the new value first, then the id that selects the row.
      final String _sql = "UPDATE products SET item_price = ? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null Float is bound as SQL NULL because bindDouble needs a real number.
        if (newPrice == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // newPrice is unboxed and widened to double. 4.5f is stored exactly as 4.5, and 19.99f
          // as 19.989999771118164.
          _stmt.bindDouble(_argIndex, newPrice);
        }
        // The id goes to position 2. Binding it to position 1 would write the product id into
        // item_price.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        _stmt.step();
        // The lambda returns null as its result. The method is void, so the value is discarded.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets item_discount for the row whose id is productId, blocking the caller until the write
   * transaction commits. A missing id updates nothing without error. A null newDiscount stores
   * NULL, which the full-row readers turn into 0.0f while getProductDiscountById returns null.
   */
  @Override
  public void updateProductItemsDiscount(final Float newDiscount, final int productId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // item_discount is the only column changed. item_price and discounted_price keep their
      // stored values, so any figure derived from them elsewhere is not recomputed here.
      final String _sql = "UPDATE products SET item_discount = ? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (newDiscount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The Float is unboxed and widened to double, so the stored number is the float's exact
          // value.
          _stmt.bindDouble(_argIndex, newDiscount);
        }
        _argIndex = 2;
        // productId selects the row through the second placeholder. If several rows shared that
        // id, every one of them would be updated.
        _stmt.bindLong(_argIndex, productId);
        _stmt.step();
        // No count of changed rows is read, so the caller cannot learn from this method whether
        // any row matched.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list because every column maps to a primitive, a boxed number, a Boolean or a
   * String. The binds and reads above handle each of these directly, so this DAO needs no type
   * converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
