/*
 * Inflates a minus, count and plus row and keeps a purchase amount in step with its text. The plus
 * and minus buttons move the amount by one while it stays within 1 and goods_storage. init, or its
 * alias setStorageAndAmount, sets the stock and the amount together. setAmount takes any value as
 * given, and the buttons then only step it back toward that range.
 */
package com.draroren.youprocurement.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draroren.youprocurement.R;

/** 购买数量：减号、数量、加号，数量在 1 和库存之间 */
public class AmountView extends LinearLayout implements View.OnClickListener {
    /**
     * With amount 1 and stock 1 neither button does anything until init sets a larger stock.
     */
    private int amount = 1;
    private int goods_storage = 1;
    private final TextView amountText;
    private final View addBtn;
    private final View deleteBtn;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout is added under this view and findViewById below
        // finds its children.
        LayoutInflater.from(context).inflate(R.layout.view_amount, this, true);
        amountText = (TextView) findViewById(R.id.count_num);
        addBtn = findViewById(R.id.add_btn);
        deleteBtn = findViewById(R.id.delete_btn);
        addBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
    }

    public void init(int storage, int amount) {
        goods_storage = storage;
        // Stock is set first; the amount is not limited to it.
        setAmount(amount);
    }

    public void setStorageAndAmount(int storage, int amount) {
        init(storage, amount);
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
        amountText.setText(String.valueOf(amount));
    }

    public int getGoods_storage() {
        return goods_storage;
    }

    /**
     * A caller that sets its own click listener on this button replaces this view's stepping for
     * it.
     */
    public View getAddBtn() {
        return addBtn;
    }

    public View getDeleteBtn() {
        return deleteBtn;
    }

    @Override
    public void onClick(View v) {
        // Example: with stock 5, plus stops at 5; minus stops at 1.
        if (v == addBtn && amount < goods_storage) {
            setAmount(amount + 1);
        } else if (v == deleteBtn && amount > 1) {
            setAmount(amount - 1);
        }
    }
}
