/*
 * Binds and runs INSERT OR REPLACE statements for two tables, with the table fixed at construction
 * by variant. The constructor taking a DatabaseHolder gives the premium table, and the no-argument
 * one gives product_details. insert picks the SQL for the variant, prepares it on the given
 * connection, lets bind fill the placeholders from the entity, steps it once and closes it. Two
 * static helpers sit beside this: one checks a database name before creating a DatabaseBuilder,
 * and the other runs SQL through a DatabaseExecutor and passes a coroutine suspension through.
 */
package app.database;

import android.content.Context;

import closeables.AutoCloseables;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Unit;

import lambdas.StatementBlock;

import sk.quarofen.worldclock.purchases.db.entity.ProductDetailsEntity;

import purchase.PurchaseState;

import room.DatabaseBuilder;
import room.DatabaseExecutor;

import sk.quarofen.worldclock.purchases.db.entity.Premium;

import sqlite.SqliteConnection;
import sqlite.SqliteStatement;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import textutils.Strings;

/**
 * Insert adapter for the {@code premium} table (variant 0) and the {@code product_details}
 * table (variant 1).
 */
public final class EntityInsertionAdapter {
  /**
   * 0 selects premium; any other value falls to the default branches, which handle
   * product_details.
   */
  public final int variant;

  public EntityInsertionAdapter() {
    variant = 1;
  }

  public EntityInsertionAdapter(DatabaseHolder holder) {
    variant = 0;
  }

  public static final DatabaseBuilder databaseBuilder(Context context, Class databaseClass, String name) {
    // A blank name is rejected before a builder exists, so an in-memory database cannot be
    // requested by accident.
    if (Strings.isBlank(name)) {
      throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }
    // The exact name ":memory:" would make SQLite open an in-memory database, so it is refused as
    // well.
    if (name.equals(":memory:")) {
      throw new IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }
    return new DatabaseBuilder(context, databaseClass, name);
  }

  public static final Object executeStatement(DatabaseExecutor database, String sql, ContinuationImpl continuation) {
    Object result = database.execute(sql, new StatementBlock(19), continuation);
    // The suspension marker is returned unchanged so the calling coroutine suspends; any completed
    // result is replaced by Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  /**
   * The entity must match the variant: a ProductDetailsEntity passed to variant 0, or the reverse,
   * fails with ClassCastException.
   */
  public final void bind(SqliteStatement statement, Object entity) {
    switch (variant) {
      case 0:
        {
          Premium premium = (Premium) entity;
          PurchaseState purchased = premium.getPurchased();
          // Index 1 is purchased and index 2 is id, matching the column order in the premium
          // INSERT.
          statement.bindLong(1, purchased.code);
          statement.bindLong(2, premium.getId());
          return;
        }
      default:
        {
          ProductDetailsEntity value = (ProductDetailsEntity) entity;
          // productId is bound with no null check; each of the six columns after it binds SQL NULL
          // when its field is null.
          statement.bindText(value.productId, 1);
          String productType = value.productType;
          if (productType == null) {
            statement.bindNull(2);
          } else {
            statement.bindText(productType, 2);
          }
          String price = value.price;
          if (price == null) {
            statement.bindNull(3);
          } else {
            statement.bindText(price, 3);
          }
          Long priceAmountMicros = value.priceAmountMicros;
          if (priceAmountMicros == null) {
            statement.bindNull(4);
          } else {
            statement.bindLong(4, priceAmountMicros);
          }
          String priceCurrencyCode = value.priceCurrencyCode;
          if (priceCurrencyCode == null) {
            statement.bindNull(5);
          } else {
            statement.bindText(priceCurrencyCode, 5);
          }
          String title = value.title;
          if (title == null) {
            statement.bindNull(6);
          } else {
            statement.bindText(title, 6);
          }
          String description = value.description;
          if (description == null) {
            statement.bindNull(7);
          } else {
            statement.bindText(description, 7);
          }
          return;
        }
    }
  }

  /**
   * The primary key decides replacement: inserting an entity whose key already exists deletes the
   * old row and writes the new one.
   */
  public void insert(SqliteConnection connection, Object entity) {
    String sql;
    switch (variant) {
      case 0:
        sql = "INSERT OR REPLACE INTO `premium` (`purchased`,`id`) VALUES (?,?)";
        break;
      default:
        sql = "INSERT OR REPLACE INTO `product_details` (`productId`,`productType`,`price`,`priceAmountMicros`,`priceCurrencyCode`,`title`,`description`) VALUES (?,?,?,?,?,?,?)";
        break;
    }
    SqliteStatement statement = connection.prepare(sql);
    try {
      bind(statement, entity);
      statement.step();
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        AutoCloseables.closeFinally(statement, e);
      }
    }
    // Reached only when step succeeded, so the statement is closed exactly once on each path.
    AutoCloseables.closeFinally(statement, null);
  }
}
