/*
 * Running totals of drinks and alcoholic drinks, built per delivery and merged with addAll.
 */
package com.garvotia.driver.model;

import com.garvotia.data.entities.Delivery;

public class DrinkInfo {

  private int total;
  private int alcoholicDrinks;

  public DrinkInfo() {}

  /**
   * Goes through the increment methods starting from zero, so it matches calling them on an empty
   * instance.
   */
  public DrinkInfo(int totalDrinks, int totalAlcoholicDrinks) {
    incrementDrinkTotal(totalDrinks);
    incrementAlcoholTotal(totalAlcoholicDrinks);
  }

  public static DrinkInfo buildDeliveryDrinkInfo(Delivery delivery) {
    return new DrinkInfo(delivery.getTotalDrinks(), delivery.getTotalAlcoholicDrinks());
  }

  /**
   * Adds the other object's totals into this one and leaves the argument unchanged; int sums are
   * not checked for overflow.
   */
  public void addAll(DrinkInfo drinkInfo) {
    this.total += drinkInfo.getTotal();
    this.alcoholicDrinks += drinkInfo.getTotalAlcoholicDrinks();
  }

  public int getTotal() {
    return total;
  }

  public int getTotalAlcoholicDrinks() {
    return alcoholicDrinks;
  }

  public boolean hasAlcohol() {
    return alcoholicDrinks > 0;
  }

  public boolean hasDrinks() {
    return total > 0;
  }

  public boolean hasNonAlcoholicDrinks() {
    // Example: total 5 and alcoholic 2 give 3, so true; when alcoholic equals total the result is
    // false.
    return (total - alcoholicDrinks) > 0;
  }

  public void incrementAlcoholTotal(int count) {
    alcoholicDrinks += count;
  }

  public void incrementDrinkTotal(int count) {
    total += count;
  }
}
