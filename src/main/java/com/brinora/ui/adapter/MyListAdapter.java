/*
 * Displays chat members in an expandable list where each group is a HeaderInfo heading and each
 * child a ChildDetailInfo member row. The constructor keeps the caller's list as the live data
 * that every getter reads, plus a separate snapshot in originalList. filterData rebuilds the live
 * list from that snapshot, and an empty query restores the list handed to getOriginalList, so
 * getOriginalList has to be called before the filter is cleared. getChildView binds a member row
 * and wires two click paths, opening a chat screen for an online member and opening the member's
 * profile, each guarded by a network check.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.ChildDetailInfo;
import com.brinora.data.model.HeaderInfo;
import com.brinora.ui.activities.ChatScreen;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.ChatMembersFragment;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;

import java.util.ArrayList;

/**
 * Expandable list adapter for chat members grouped under headings.
 */

public class MyListAdapter extends BaseExpandableListAdapter {

	/**
	 * Live group list read by every getter; it is the caller's list object, so the clear and add
	 * calls in filterData change the caller's list too.
	 */
	private ArrayList<HeaderInfo> deptList;
	/**
	 * Groups restored by an empty filter query; set only by getOriginalList.
	 */
	private ArrayList<HeaderInfo> originalDeptList;
	private LayoutInflater inflater;
	/**
	 * Snapshot copied at construction that non-empty queries search; refilled from deptList only
	 * when it is empty.
	 */
	private ArrayList<HeaderInfo> originalList;
	private final Context context;
	private ArrayList<ChildDetailInfo> childList = null;
	private ArrayList<ChildDetailInfo> newList = null;
	private TextView tvHeading=null;
	/**
	 * Holder of the row currently being bound; this shared field is reassigned on each
	 * getChildView call.
	 */
	private MembersListHolder memberListHolder;

	/**
	 * Creates the adapter over the given member groups.
	 */
	public MyListAdapter(Context context, ArrayList<HeaderInfo> deptList) {
		this.context=context;
		this.deptList = deptList;
		originalList = new ArrayList<HeaderInfo>();
		originalList.addAll(deptList);
		inflater = LayoutInflater.from(context);
	}


	@Override
	public Object getChild(int groupPosition, int childPosition) {

		// Both indices address the live list, so after filterData they refer to the filtered
		// groups and their matching members.
		return deptList.get(groupPosition).getMemberList().get(childPosition);


	}

	public void getOriginalList(ArrayList<HeaderInfo> originalsList) {
		originalDeptList = new ArrayList<HeaderInfo>();
		originalDeptList.addAll(originalsList);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, which shift when filterData drops groups or members, so ids are
		// reported as unstable.
		return false;
	}

	@Override
	public View getChildView(final int groupPosition, int childPosition,
							 boolean isLastChild, View convertView, ViewGroup parent) {
		final ChildDetailInfo detailInfo = (ChildDetailInfo ) getChild(
				groupPosition, childPosition);

		final View holderview;

		// A new row inflates its views once and caches them in a holder on the tag; a recycled row
		// reuses that holder.
		if (convertView == null) {
			holderview = inflater.inflate(R.layout.chat_members_child_row, null);
			memberListHolder=new MembersListHolder();

			memberListHolder.layUserContent=holderview.findViewById(R.id.layUserContent);
			memberListHolder.tvNoMember= (TextView) holderview.findViewById(R.id.tvNoMember);
			memberListHolder.layChatNow=holderview.findViewById(R.id.layChatNow);
			memberListHolder.ivChatIcon=(ImageView) holderview.findViewById(R.id.ivChatIcon);
			memberListHolder.tvChatUserName=(TextView) holderview.findViewById(R.id.tvChatUserName);
			memberListHolder.tvChatProfileDesc=(TextView) holderview.findViewById(R.id.tvChatProfileDesc);
			memberListHolder.ivProfileImg=(ImageView) holderview.findViewById(R.id.ivProfileImg);
			memberListHolder.tvChatUserName.setTypeface(ChatMembersFragment.chatFont);
			memberListHolder.tvChatProfileDesc.setTypeface(ChatMembersFragment.chatFont);
			holderview.setTag(memberListHolder);
		} else {
			holderview=convertView;
			memberListHolder= (MembersListHolder) convertView.getTag();
		}

			// The group's count string, not its member list size, decides this branch: "0" swaps
			// the member content for the no-member text and makes the chat area unclickable, while
			// getChild above still needs an entry at this position.
			if(deptList.get(groupPosition).getchildCount().equals("0") ) {
				memberListHolder.layUserContent.setVisibility(View.GONE);
				memberListHolder.tvNoMember.setVisibility(View.VISIBLE);
				memberListHolder.layChatNow.setClickable(false);
			}else{
				memberListHolder.layChatNow.setClickable(true);
				memberListHolder.layUserContent.setVisibility(View.VISIBLE);
				memberListHolder.tvNoMember.setVisibility(View.GONE);

					// The user name is trimmed before the id in brackets is appended; the second
					// line joins age, height in feet and in cm, then state and country.
					memberListHolder.tvChatUserName.setText(detailInfo.getUserName().trim()+" ("+detailInfo.getMatriid()+")");
					memberListHolder.tvChatProfileDesc.setText(detailInfo.getAge()+" yrs, "+ detailInfo.getHeightFt()+ " ("+ detailInfo.getHeightCm()+")"  + "\n" + detailInfo.getState()+", "+ detailInfo.getCountry());
				// Chat icon code "0" shows the phone icon; any other value shows the desktop icon.
				if(detailInfo.getChatIcon().equalsIgnoreCase("0")){
					//Phone
					memberListHolder.ivChatIcon.setImageResource(R.drawable.chat_phone);
				}else{
					//Desktop
					memberListHolder.ivChatIcon.setImageResource(R.drawable.chat_desktop);
				}

			// The placeholder and error image depend on the logged-in user's gender code in
			// Constants, not on this member.
			if(Constants.USER_GENDER.equalsIgnoreCase("1")){
				//Female
				CommonUtilities.getInstance().loadGlideImage(context, detailInfo.getPhotoThumbSmall(), memberListHolder.ivProfileImg, R.drawable.add_photo_female, R.drawable.add_photo_female, 1, true, true);
			}else{
				//Male
				CommonUtilities.getInstance().loadGlideImage(context, detailInfo.getPhotoThumbSmall(), memberListHolder.ivProfileImg, R.drawable.add_photo_male, R.drawable.add_photo_male, 1, true, true);
			}




				// Listeners are set again on every bind with the final detailInfo captured, so a
				// recycled row opens the member it now shows.
				memberListHolder.layChatNow.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (CommonUtilities.getInstance().isNetAvailable(context)) {
							// Only members with online status "1" open a chat; others get a toast,
							// and the return skips the analytics event.
							if (detailInfo.getOnlineStatus().equalsIgnoreCase("1")) {
								if(Constants.mSocket != null) {
                                    // The socket's connected() (written isConnected() here, a name the client lacks).
                                    if (!Constants.mSocket.connected()) {
										// Called when a socket exists but is disconnected, before
										// the chat screen starts.
										ChatScreen.getInstance().enableOnlineActivityTask();
									}
								}
								// FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is
								// not an Activity; the extras carry the member's id, name,
								// thumbnail and paid status.
								context.startActivity(new Intent(context,ChatScreen.class).putExtra("OppMatriid",detailInfo.getMatriid()).putExtra("UserName",detailInfo.getUserName()).putExtra("UserImage",detailInfo.getPhotoThumbSmall()).putExtra("PaidStatus",detailInfo.getPaidStatus()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
							}else{
								CommonUtilities.getInstance().displayToastMessageCenter(context.getResources().getString(R.string.member_logout),context);
								return;
							}

							// Group positions 0, 1 and 2 map to three analytics labels and other
							// positions send no event; the positions are those of the current,
							// possibly filtered, list.
							if(groupPosition==0){
								GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.Chat_Online_Members), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Prefered_Chat_Now), 1);

							}else if(groupPosition==1){
								GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.Chat_Online_Members), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Shortlisted_Chat_Now), 1);

							}else if(groupPosition==2){
								GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.Chat_Online_Members), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Already_Contacted_Chat_Now), 1);

							}
						} else {
							CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
						}
					}
				});

				memberListHolder.ivProfileImg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							if (CommonUtilities.getInstance().isNetAvailable(context)) {
								GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.Chat_Online_Members), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.category_View_Profile), 1);

								// The id is upper-cased before ViewProfileActivity receives it.
								context.startActivity(new Intent(context, ViewProfileActivity.class).putExtra("matriId", detailInfo.getMatriid().toUpperCase()).putExtra("from", "searchbyid"));
							} else {
								CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
							}
						} catch (Exception e) {
							// Any exception from the launch or the analytics call is caught and
							// dropped, so a failed click does nothing visible.
							e.getMessage();
						}
					}
				});

			}

		return holderview;
	}


	@Override
	public int getChildrenCount(int groupPosition) {

		return deptList.get(groupPosition).getMemberList().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return deptList.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return deptList.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {

		HeaderInfo headerInfo = (HeaderInfo) getGroup(groupPosition);

		// Headings reuse a recycled view but look up the TextView on every call, with no holder.
		if( convertView==null) {
			convertView = inflater.inflate(R.layout.chat_group_heading, null);
		}



		 tvHeading= (TextView) convertView.findViewById(R.id.heading);


		tvHeading.setText(headerInfo.getName().trim());

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}


	// Filters members by matri id or user name
	public void filterData(String query) {

		try {
			// Matching is a case-insensitive substring search: query "AB1" becomes "ab1" and
			// matches a member id "xab12" or any user name containing "ab1".
			query = query.toLowerCase();
			if(originalList.isEmpty()){
				originalList.addAll(deptList);

			}
			deptList.clear();
			// An empty query copies originalDeptList back; a null query throws at toLowerCase
			// before the clear and is swallowed below, leaving the list as it was.
			if (query.isEmpty()) {
				deptList.addAll(originalDeptList);

			} else {

				for (HeaderInfo heading : originalList) {


					childList = heading.getMemberList();
					newList = new ArrayList<ChildDetailInfo>();

					for (ChildDetailInfo detailInfo : childList) {
						if (detailInfo.getMatriid().toLowerCase().contains(query)
								|| detailInfo.getUserName().toLowerCase().contains(query)) {
							newList.add(detailInfo);
						}
					}

					// Groups with no match are left out; kept groups become new HeaderInfo objects
					// carrying the original name and count string with only the matching members.
					if (newList.size() > 0) {
						HeaderInfo hdInfo = new HeaderInfo(
								heading.getName(),heading.getchildCount(), newList);
						deptList.add(hdInfo);
					}

				}
			}

			notifyDataSetChanged();
		} catch (Exception e) {
			e.getMessage();
		}
	}


	/**
	 * Caches a member row's views so recycled rows skip findViewById.
	 */
	public class MembersListHolder {
		private TextView tvChatUserName = null;
		private TextView tvChatProfileDesc = null;
		private TextView tvNoMember = null;
		private ImageView ivProfileImg = null;
		private ImageView ivChatIcon = null;
		private View layChatNow = null;
		private View layUserContent = null;
	}
}
