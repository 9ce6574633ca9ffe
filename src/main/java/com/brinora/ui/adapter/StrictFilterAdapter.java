/*
 * Renders a list of StrictData rows in a RecyclerView, where header entries show only their
 * category text and other entries show a title, a value and an on/off switch. Toggling a switch
 * writes "1" or "0" into that row's checked status, notifies the StrictChangeListener, and
 * cascades across the rows titled Country, State and District/City: switching on a finer level
 * switches on the coarser ones, and switching off a coarser level switches off the finer ones. The
 * cascade depends on getArrayIndex storing the found position in the shared strictIndex field,
 * which checkBoxChange reads right after. Values longer than three lines are collapsed with a
 * more/less marker through CommonUtilities, and the value view's tag records which state it is in.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.helpers.StrictData;
import com.brinora.ui.listeners.StrictChangeListener;
import com.brinora.utils.CommonUtilities;

import java.util.List;

public class StrictFilterAdapter extends RecyclerView.Adapter<StrictFilterAdapter.ViewHolder> {
    /**
     * Assigned without copying in the constructor, so checked-status changes made here are written
     * into the caller's StrictData objects.
     */
    private List<StrictData> listStrictData;
    private Context ctx;
    private StrictChangeListener mStrictChangeListener;
    /**
     * Position of the row last found by getArrayIndex; it is only meaningful immediately after
     * that method returned true.
     */
    private int strictIndex = 0;
    /**
     * Character offset handed to setMoreLessView; one field shared by all rows and overwritten
     * inside each posted runnable.
     */
    private int lastCharShown = 0;

    public StrictFilterAdapter(Context ctx, List<StrictData> listStrictData, StrictChangeListener mStrictChangeListener) {
       this.ctx=ctx;
       this.listStrictData=listStrictData;
       this.mStrictChangeListener=mStrictChangeListener;
    }

    @Override
    public StrictFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.strict_item, parent, false);
        return new StrictFilterAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llStrictItem;
        private TextView txtStrictCategory, txtTitle, txtValue, txtMoreLess;
        private SwitchCompat switchOnOFF;

        public ViewHolder(View view) {
            super(view);
            llStrictItem = (LinearLayout) view.findViewById(R.id.llStrictItem);
            txtStrictCategory = (TextView)view.findViewById(R.id.txtStrictCategory);
            txtTitle = (TextView)view.findViewById(R.id.txtTitle);
            txtValue = (TextView)view.findViewById(R.id.txtValue);
            txtMoreLess = (TextView)view.findViewById(R.id.txtMoreLess);
            switchOnOFF = (SwitchCompat)view.findViewById(R.id.switchOnOFF);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            final String category = listStrictData.get(position).getCategory();
            String title = listStrictData.get(position).getTitle();
            String value = listStrictData.get(position).getValue();
            String checkedStatus = listStrictData.get(position).getCheckedStatus();

            // Header entries hide the item layout and show only the category, so title, value and
            // checked status are not used for them.
            if (listStrictData.get(position).isTitle()) {
                holder.llStrictItem.setVisibility(View.GONE);
                holder.txtStrictCategory.setVisibility(View.VISIBLE);
                holder.txtStrictCategory.setText(category);
            } else {
                holder.llStrictItem.setVisibility(View.VISIBLE);
                holder.txtStrictCategory.setVisibility(View.GONE);
                holder.txtTitle.setText(title);
                holder.txtValue.setText(value);
                // Detach the listener of a recycled row so it does not react to the new state
                holder.switchOnOFF.setOnCheckedChangeListener(null);
                // Only a status of "1", in any case, shows the switch as on; every other value
                // shows it off.
                if (checkedStatus.equalsIgnoreCase("1")) {
                    holder.switchOnOFF.setChecked(true);
                } else {
                    holder.switchOnOFF.setChecked(false);
                }
            }
            // The position captured here is the one from this bind, and every later toggle of this
            // switch reads and writes the item at that index.
            holder.switchOnOFF.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String fieldEnableStatus = listStrictData.get(position).getFieldEnableStatus();
                    String title = listStrictData.get(position).getTitle();
                    // Rows whose field enable status is not "1" cannot be toggled: a toast is
                    // shown and the switch is forced back to off.
                    if (fieldEnableStatus.equalsIgnoreCase("1")) {
                        if (buttonView.isChecked()) {
                            listStrictData.get(position).setCheckedStatus("1");
                            mStrictChangeListener.strictChange(true);
                            // Example: switching on District/City finds Country and sets it to
                            // "1", then finds State and sets it to "1", each refreshed through
                            // checkBoxChange.
                            if (title!= null && title.equalsIgnoreCase("State")) {
                                if (getArrayIndex("Country")) {
                                    checkBoxChange(strictIndex, "1");
                                }
                            }
                            if (title!= null && title.equalsIgnoreCase("District/City")) {
                                if (getArrayIndex("Country")) {
                                    checkBoxChange(strictIndex, "1");
                                }
                                if (getArrayIndex("State")) {
                                    checkBoxChange(strictIndex, "1");
                                }
                            }
                        } else if (buttonView.isChecked() == false) {
                            listStrictData.get(position).setCheckedStatus("0");
                            mStrictChangeListener.strictChange(true);
                            // Switching off Country clears both State and District/City; switching
                            // off State, matched case-insensitively, clears only District/City.
                            if (title!= null && title.equalsIgnoreCase("Country")) {
                                if (getArrayIndex("State")) {
                                    checkBoxChange(strictIndex, "0");
                                }
                                if (getArrayIndex("District/City")) {
                                    checkBoxChange(strictIndex, "0");
                                }
                            }
                            if (title!= null && title.equalsIgnoreCase("state")) {
                                if (getArrayIndex("District/City")) {
                                    checkBoxChange(strictIndex, "0");
                                }
                            }
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(" Occupation is not a strict filter", ctx);
                        buttonView.setChecked(false);
                    }
                }
            });


            // A null tag means the value fits in three lines, so taps fall through both branches
            // and change nothing.
            holder.txtValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.txtValue.getTag() != null && holder.txtValue.getTag().equals("less")) {
                        holder.txtValue.invalidate();
                        String value = listStrictData.get(position).getValue();
                        holder.txtValue.setMaxLines(3);
                        holder.txtValue.setText(value);
                        // Posting defers the measurement until the text view has been laid out
                        // again with three lines, so getLayout reflects the new limit.
                        holder.txtValue.post(new Runnable() {
                            @Override
                            public void run() {
                            // Line index 2 is the third line, so the offset is where the visible
                            // text ends; if the first three lines hold 120 characters,
                            // lastCharShown becomes 120.
                            lastCharShown = holder.txtValue.getLayout().getLineVisibleEnd(2);
                                CommonUtilities.getInstance().setMoreLessView(ctx, holder.txtValue, "more", lastCharShown);
                                holder.txtValue.setTag("more");
                            }
                        });
                    } else {
                        if (holder.txtValue.getTag() != null && holder.txtValue.getTag().equals("more")) {
                            holder.txtValue.invalidate();
                            String value = listStrictData.get(position).getValue();
                            holder.txtValue.setMaxLines(Integer.MAX_VALUE);
                            holder.txtValue.setText(value);
                            holder.txtValue.post(new Runnable() {
                                @Override
                                public void run() {
                                    // When expanded, the marker is placed after the full text, so
                                    // the offset is the whole length.
                                    lastCharShown = holder.txtValue.length();
                                    CommonUtilities.getInstance().setMoreLessView(ctx, holder.txtValue, "less", lastCharShown);
                                    holder.txtValue.setTag("less");
                                }
                            });
                        }
                    }
                }
            });

            // Clearing the tag and the line limit resets a recycled row, so the measurement below
            // sees the new value at full height.
            holder.txtValue.setTag(null);
            holder.txtValue.setMaxLines(Integer.MAX_VALUE);
            holder.txtValue.post(new Runnable() {
                @Override
                public void run() {
                    // Only values longer than three lines start collapsed, with tag "more";
                    // shorter values keep a null tag.
                    if (holder.txtValue.getLineCount() > 3) {
                        lastCharShown = holder.txtValue.getLayout().getLineVisibleEnd(2);
                        CommonUtilities.getInstance().setMoreLessView(ctx, holder.txtValue, "more", lastCharShown);
                        holder.txtValue.setTag("more");
                    }
                }
            });

            // Collapsing limits txtValue to three lines, and expanding lifts that limit.
            holder.txtMoreLess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String buttontext = holder.txtMoreLess.getText().toString();
                    if (buttontext.equalsIgnoreCase("View More")) {
                        holder.txtValue.setMaxLines(Integer.MAX_VALUE);
                        holder.txtMoreLess.setText("View Less");
                    } else {
                        holder.txtValue.setMaxLines(3);
                        holder.txtMoreLess.setText("View More");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the model first, then posts notifyItemChanged to the current thread's looper, so the
     * refresh of the other row runs after the running checked-change callback has returned.
     */
    private void checkBoxChange(final int strictIndex1, final String checkedStatus) {
        listStrictData.get(strictIndex1).setCheckedStatus(checkedStatus);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(strictIndex1);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null or empty list both give a count of zero.
        if (listStrictData != null && listStrictData.size() > 0) {
            return listStrictData.size();
        } else {
            return 0;
        }
    }

    /**
     * Linear scan for the first row whose title equals strictTitle exactly and case-sensitively,
     * storing its index in strictIndex; returns false when none matches. A null title throws
     * inside the loop, which is caught and ends the search with false.
     */
    private boolean getArrayIndex(String strictTitle) {
        boolean status = false;
        try {
            for (StrictData strictData : listStrictData) {
                if (strictData.getTitle().equals(strictTitle)) {
                    strictIndex = listStrictData.indexOf(strictData);
                    status = true;
                    break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return status;
    }
}
