package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * This class represents the user of the app.
 * @see Parcel
 */
@Parcel
public class UserData {
    /**
     * Values for the gender field. setGender does not check against them.
     */
    public static final String USER_MALE_VALUE = "male";
    public static final String USER_FEMALE_VALUE = "female";
    public static final String USER_UNSPECIFIED_VALUE = "unspecified";
    /**
     * Package-private so the Parcelable wrappers can set fields directly. Gson uses the no-arg
     * constructor, so keys missing from the JSON keep the initial values given here.
     */
    @SerializedName("id")
    int id;
    @SerializedName("nickname")
    String nickname;
    @SerializedName("first_name")
    String firstName;
    @SerializedName("last_name")
    String lastName;
    @SerializedName("gender")
    String gender;
    @SerializedName("birthday")
    String birthday;
    @SerializedName("major")
    String major;
    @SerializedName("school")
    String school;
    @SerializedName("email")
    String email;
    @SerializedName("user_profile_picture")
    String userProfilePicture;
    @SerializedName("user_card_image")
    String userCardImage;
    /**
     * Stored as an int. It defaults to 1, so a user counts as verified unless the data says
     * otherwise.
     */
    @SerializedName("verified")
    int verified = 1;
    @SerializedName("total_votes")
    int totalVotes;
    @SerializedName("discounts_added")
    int discountsAdded;
    @SerializedName("bone_count")
    int boneCount = 0;
    @SerializedName("settings")
    SettingsData settingsData;
    @SerializedName("job")
    JobData jobData;
    @SerializedName("comment_count")
    int commentCount;
    /**
     * Kept apart from badges.size(). Neither setBadges nor setBadgeCount updates the other, so the
     * two can disagree.
     */
    @SerializedName("badge_count")
    int badgeCount;
    /**
     * May be null. Null elements are allowed and are kept through parceling.
     */
    @SerializedName("badges")
    List<BadgeData> badges;

    /**
     * Needed by Gson and by the Parcelable wrappers, which create an empty instance and then fill
     * its fields.
     */
    public UserData() {
    }

    /**
     * isVerified is stored as 1 or 0. badges is kept by reference, so later changes to the
     * caller's list show up here.
     */
    public UserData(int userId, String firstName, String lastName, String nickname,
                    String gender, String birthday, String major, String school,
                    String email, String userProfilePicture, String userCardImage, boolean isVerified,
                    int boneCount, int badgeCount, int commentCount, int totalVotes, int discountsAdded,
                    SettingsData settingsData, JobData jobData, List<BadgeData> badges) {
        this.id = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nickname = nickname;
        this.gender = gender;
        this.birthday = birthday;
        this.major = major;
        this.school = school;
        this.email = email;
        this.userProfilePicture = userProfilePicture;
        this.userCardImage = userCardImage;
        this.verified = isVerified ? 1 : 0;
        this.commentCount = commentCount;
        this.totalVotes = totalVotes;
        this.discountsAdded = discountsAdded;
        this.boneCount = boneCount;
        this.badgeCount = badgeCount;
        this.settingsData = settingsData;
        this.jobData = jobData;
        this.badges = badges;
    }

    /**
     * Gets id of user.
     *
     * @return User Id.
     */
    public int getId() {
        return id;
    }

    /**
     * Gets first name of user.
     *
     * @return First name of user.
     */
    public String getFirstName() {
        return firstName;
    }
    /**
     * Sets first name of user.
     *
     * @param firstName of user.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    /**
     * Gets last name of user.
     *
     * @return Last name of user.
     */
    public String getLastName() {
        return lastName;
    }
    /**
     * Sets last name of user.
     *
     * @param lastName of user.
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    /**
     * Gets nick name of user.
     *
     * @return nickname of user.
     */
    public String getNickname() {
        return nickname;
    }
    /**
     * Gets gender of user.
     *
     * @return gender of user.
     */
    public String getGender() {
        return gender;
    }
    /**
     * Sets gender of user.
     *
     * @param gender of user.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }
    /**
     * Gets birthday of user.
     *
     * @return birthday of user.
     */
    public String getBirthday() {
        return birthday;
    }
    /**
     * Sets birthday of user.
     *
     * @param birthday of user.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    /**
     * Gets major of user.
     *
     * @return major of user.
     */
    public String getMajor() {
        return major;
    }
    /**
     * Sets major of user.
     *
     * @param major of user.
     */
    public void setMajor(String major) {
        this.major = major;
    }
    /**
     * Gets school of user.
     *
     * @return school of user.
     */
    public String getSchool() {
        return school;
    }
    /**
     * Gets email address of user.
     *
     * @return email of user.
     */
    public String getEmail() {
        return email;
    }
    /**
     * Sets email address of user.
     *
     * @param email user's email address.
     */
    public void setEmail(String email) {
        this.email = email;
    }
    /**
     * Gets Profile picture of the user.
     *
     * @return user profile picture.
     */
    public String getUserProfilePicture() {
        return userProfilePicture;
    }
    /**
     * Sets Profile picture of user.
     *
     * @param userProfilePicture image URL
     */
    public void setUserProfilePicture(String userProfilePicture) {
        this.userProfilePicture = userProfilePicture;
    }
    /**
     * Gets user card image
     *
     * @return URL of user card image.
     */
    public String getUserCardImage() {
        return userCardImage;
    }
    /**
     * Sets user card image
     *
     * @param userCardImage URL.
     */
    public void setUserCardImage(String userCardImage) {
        this.userCardImage = userCardImage;
    }
    /**
     * Returns if user has been verified or not
     *
     * @return True if user is verified else, false.
     */
    public boolean getVerified() {
        // Any value other than exactly 1, for example 0 or 2, reads as false.
        return verified == 1 ? true : false;
    }
    /**
     * Gets number of bones that user has.
     *
     * @return Number of bones user has.
     */
    public int getBoneCount() {
        return boneCount;
    }
    /**
     * Sets number of bones for user
     *
     * @param boneCount Number of bones user has.
     */
    public void setBoneCount(int boneCount) {
        this.boneCount = boneCount;
    }
    /**
     * Gets number badges that user has.
     *
     * @return Number of badges user has.
     */
    public int getBadgeCount() {
        // Returns the stored count, which need not equal getBadges().size().
        return badgeCount;
    }
    /**
     * Sets number badges that user has.
     *
     * @param count Number of badges user has.
     */
    public void setBadgeCount(int count) {
        this.badgeCount = count;
    }
    /**
     * Gets number of comments posted by user.
     *
     * @return Number of comments posted by user.
     */
    public int getCommentCount() {
        return commentCount;
    }
    /**
     * Gets number of votes that user has cast.
     *
     * @return Number of votes that user has cast.
     */
    public int getTotalVotes() {
        return totalVotes;
    }
    /**
     * Gets number of discounts user has added
     *
     * @return Number of discounts that user has added.
     */
    public int getDiscountsAdded() {
        return discountsAdded;
    }
    /**
     * Gets settings data for user.
     *
     * @return SettingsData
     * @see SettingsData
     */
    public SettingsData getSettingsData() {
        // May be null when the JSON has no settings key or the parcel held a -1 marker.
        return settingsData;
    }
    /**
     * Gets job data for user.
     *
     * @return JobData
     * @see JobData
     */
    public JobData getJobData() {
        return jobData;
    }
    /**
     * Sets job data for user.
     *
     * @param jobData of the user.
     */
    public void setJobData(JobData jobData) {
        this.jobData = jobData;
    }
    /**
     * Gets badges earned by the user
     *
     * @return BadgeData
     * @see BadgeData
     */
    public List<BadgeData> getBadges() {
        // Returns the stored list itself, not a copy. It may be null.
        return this.badges;
    }
    /**
     * Sets badges data for this user.
     *
     * @param list of badges which have been collected by user.
     */
    public void setBadges(List<BadgeData> list) {
        // Does not change badgeCount.
        this.badges = list;
    }

}
