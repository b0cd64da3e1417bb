/*
 * Pairs a meal sale price with the list of MealGoodsInfoForPos items; nothing here computes the
 * price from the items.
 */
package com.dorritor.base.model.response;

import com.dorritor.base.model.pos.MealGoodsInfoForPos;

import java.util.List;

public class GetMealGoodsInfoOut {
    private double mealSalePrice;
    private List<MealGoodsInfoForPos> mealGoods;

    public double getMealSalePrice() {
        return mealSalePrice;
    }

    public void setMealSalePrice(double mealSalePrice) {
        this.mealSalePrice = mealSalePrice;
    }

    public List<MealGoodsInfoForPos> getMealGoods() {
        return mealGoods;
    }

    /**
     * Stores the given list reference as mealGoods without copying it.
     */
    public void setMealGoods(List<MealGoodsInfoForPos> saleGoods) {
        this.mealGoods = saleGoods;
    }
}
