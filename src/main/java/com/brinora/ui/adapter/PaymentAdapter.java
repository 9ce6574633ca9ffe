/*
 * Shows payment options in a list, one row per map in payment_plan_Result, reading the keys
 * PAYMENTOPTION, LABEL and DESCRIPTION. getView turns the numeric PAYMENTOPTION code into a
 * left-side icon and sets the LABEL text. For code 13 it also shows the DESCRIPTION with a
 * trailing asterisk under the label. The icon and the description line are set again on each bind,
 * so recycled rows do not keep another option's icon or description.
 */
package com.brinora.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinora.R;

import java.util.ArrayList;
import java.util.HashMap;

public class PaymentAdapter extends BaseAdapter {

    private Context context ;
    private LayoutInflater inflator;
    private String currency_symbol;

    /**
     * Rows the adapter shows; the constructor keeps the caller's list object rather than a copy.
     */
    private ArrayList<HashMap<String, String>> payment_plan_Result;

    public PaymentAdapter(Context context, ArrayList<HashMap<String, String>> payment_plan_Result, String currency_symbol) {

        this.context = context;
        this.inflator = LayoutInflater.from(context);
        this.payment_plan_Result =new ArrayList<>();
        this.payment_plan_Result = payment_plan_Result;
        this.currency_symbol=currency_symbol;
    }

    public PaymentAdapter() {
    }

    @Override
    public int getCount() {
           return payment_plan_Result.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the row's map, so callers must look the row up by index
        // in their own list.
        return position;
    }



    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the label view and the secondary value view of one row.
     */
    public static class ViewHolder {
        TextView payment_option_card,payment_creditcard_value;
    }

    @SuppressLint("InflateParams")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null)
        {
            holder = new ViewHolder();

            convertView = inflator.inflate(R.layout.payment_option_card, null);

            holder.payment_option_card = (TextView) convertView.findViewById(R.id.payment_creditcard);
            holder.payment_creditcard_value = (TextView) convertView.findViewById(R.id.payment_creditcard_value);
            // The value line starts hidden; getView decides for each row whether to show it.
            holder.payment_creditcard_value.setVisibility(View.GONE);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();

            convertView.setTag(holder);
        }

            // PAYMENTOPTION must be an integer string, or parseInt throws NumberFormatException;
            // codes 6 and 14 share the RTGS/NEFT icon.
            switch (Integer.parseInt(payment_plan_Result.get(position).get("PAYMENTOPTION"))) {
          case 1:
               holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.credit_card,0,0,0);
              break;
          case 2:
              holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.debit_card,0,0,0);
              break;
          case 3:
                holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.net_banking,0,0,0);
                break;
          case 6:
                holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rtgs_neft,0,0,0);
                break;
          case 7:
                holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pay_at_bank,0,0,0);
                break;
                case 4:
                    holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.door_step,0,0,0);
                    break;
                case 13:
                    holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.paytm,0,0,0);
                    break;
                case 14:
                    holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rtgs_neft,0,0,0);
                    break;
                default:
                    // Unlisted codes clear every compound drawable so a recycled row drops its
                    // earlier icon.
                    holder.payment_option_card.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                    break;
                }

        if(payment_plan_Result.get(position).get("LABEL").equalsIgnoreCase("free doorstep collection") ||
                payment_plan_Result.get(position).get("LABEL").equalsIgnoreCase("American express / Discover")){

            holder.payment_option_card.setText(payment_plan_Result.get(position).get("LABEL"));
            holder.payment_option_card.setTextColor(Color.parseColor("#3b3b3b"));
        }else{
            holder.payment_option_card.setText(payment_plan_Result.get(position).get("LABEL"));
            holder.payment_option_card.setTextColor(Color.parseColor("#3b3b3b"));
        }

        // Example: code "13" with DESCRIPTION "x" shows "x *"; an empty description or any other
        // code hides the line.
        if(payment_plan_Result.get(position).get("PAYMENTOPTION").equalsIgnoreCase("13") && !payment_plan_Result.get(position).get("DESCRIPTION").isEmpty()){
            holder.payment_creditcard_value.setText(payment_plan_Result.get(position).get("DESCRIPTION")+" *");
            holder.payment_creditcard_value.setVisibility(View.VISIBLE);
        }else{
            holder.payment_creditcard_value.setVisibility(View.GONE);
        }

        return convertView;
    }
}
