package com.brinora.data.model;

/**
 * One online member in chat's list. The online status is "1" while the member can chat; the group
 * ("0" from the app, else the desktop site) picks the phone or desktop icon.
 */
public class ChildDetailInfo {
    private final String matriId, age, userName, onlineStatus, photoThumbSmall, heightFt, heightCm, country, state, paidStatus, groupId;

    /** The member's details in the order the online list gives them; those the list does not show are not kept. */
    public ChildDetailInfo(String matriId, String age, String userName, String onlineStatus, String maritalStatus,
            String photoThumbSmall, String photoThumbNormal, String heightFtCm, String heightFt, String heightCm,
            String religion, String denomination, String caste, String motherTongue, String country, String state,
            String educationCategory, String occupation, String paidStatus, String groupId, String isCss) {
        this.matriId = matriId;
        this.age = age;
        this.userName = userName;
        this.onlineStatus = onlineStatus;
        this.photoThumbSmall = photoThumbSmall;
        this.heightFt = heightFt;
        this.heightCm = heightCm;
        this.country = country;
        this.state = state;
        this.paidStatus = paidStatus;
        this.groupId = groupId;
    }

    public String getMatriid() {
        return matriId;
    }

    public String getAge() {
        return age;
    }

    public String getUserName() {
        return userName;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public String getPhotoThumbSmall() {
        return photoThumbSmall;
    }

    public String getHeightFt() {
        return heightFt;
    }

    public String getHeightCm() {
        return heightCm;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getPaidStatus() {
        return paidStatus;
    }

    public String getChatIcon() {
        return groupId;
    }
}
