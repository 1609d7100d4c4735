/*
 * Holds one person's profile as 23 String fields covering contact details, identity-card values,
 * employment dates and status, department and position ids and names, and node ids. Every field,
 * even the dates and the is_* values, stays a raw String that is stored and returned as given.
 * Parsing, trimming and null checks therefore fall to the caller, and only toString does more than
 * get or set.
 */
package com.cylavik.im.model.remote.bean;

public class UserInfoBean {
    private String avatar;
    /**
     * cell_phone and cell_phone_encrypt are independent fields, and nothing in this class derives
     * one from the other, so a caller that changes a number must set both itself.
     */
    private String cell_phone;
    private String cell_phone_encrypt;
    private String email;
    /**
     * entry_date and leave_date are plain strings with no enforced format, so comparing them as
     * text orders dates correctly only if every value uses one fixed-width layout.
     */
    private String entry_date;
    private String fullname;
    private String gender;
    /**
     * id_card and id_card_encrypt follow the same pattern as the phone fields: neither is computed
     * from the other here, and either may be null while the other is set.
     */
    private String id_card;
    private String id_card_encrypt;
    /**
     * is_ehr, is_whole and rehire are Strings rather than booleans, so tests must compare text,
     * and a null or unexpected value is kept as is.
     */
    private String is_ehr;
    private String is_whole;
    private String leave_date;
    /**
     * The department and the position each come as an id and name pair that are set separately,
     * and nothing keeps an id and its name in step.
     */
    private String main_department_id;
    private String main_department_name;
    private String main_position_id;
    private String main_position_name;
    private String op_status;
    /**
     * primary_node and primary_node_id form another such pair, also unchecked.
     */
    private String primary_node;
    private String primary_node_id;
    private String rehire;
    private String status_name;
    private String title;
    /**
     * Because user_id is a String, ids with leading zeros or non-digit characters survive
     * unchanged.
     */
    private String user_id;

    public String getAvatar() {
        return this.avatar;
    }

    public String getCell_phone() {
        return this.cell_phone;
    }

    public String getCell_phone_encrypt() {
        return this.cell_phone_encrypt;
    }

    public String getEmail() {
        return this.email;
    }

    public String getEntry_date() {
        return this.entry_date;
    }

    public String getFullname() {
        return this.fullname;
    }

    public String getGender() {
        return this.gender;
    }

    public String getId_card() {
        return this.id_card;
    }

    public String getId_card_encrypt() {
        return this.id_card_encrypt;
    }

    public String getIs_ehr() {
        return this.is_ehr;
    }

    public String getIs_whole() {
        return this.is_whole;
    }

    public String getLeave_date() {
        return this.leave_date;
    }

    public String getMain_department_id() {
        return this.main_department_id;
    }

    public String getMain_department_name() {
        return this.main_department_name;
    }

    public String getMain_position_id() {
        return this.main_position_id;
    }

    public String getMain_position_name() {
        return this.main_position_name;
    }

    public String getOp_status() {
        return this.op_status;
    }

    public String getPrimary_node() {
        return this.primary_node;
    }

    public String getPrimary_node_id() {
        return this.primary_node_id;
    }

    public String getRehire() {
        return this.rehire;
    }

    public String getStatus_name() {
        return this.status_name;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUser_id() {
        return this.user_id;
    }

    /**
     * Setters accept null and any text, and none of them trims, validates or normalises its
     * argument.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCell_phone(String cell_phone) {
        this.cell_phone = cell_phone;
    }

    public void setCell_phone_encrypt(String cell_phone_encrypt) {
        this.cell_phone_encrypt = cell_phone_encrypt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntry_date(String entry_date) {
        this.entry_date = entry_date;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setId_card_encrypt(String id_card_encrypt) {
        this.id_card_encrypt = id_card_encrypt;
    }

    public void setIs_ehr(String is_ehr) {
        this.is_ehr = is_ehr;
    }

    public void setIs_whole(String is_whole) {
        this.is_whole = is_whole;
    }

    public void setLeave_date(String leave_date) {
        this.leave_date = leave_date;
    }

    public void setMain_department_id(String main_department_id) {
        this.main_department_id = main_department_id;
    }

    public void setMain_department_name(String main_department_name) {
        this.main_department_name = main_department_name;
    }

    public void setMain_position_id(String main_position_id) {
        this.main_position_id = main_position_id;
    }

    public void setMain_position_name(String main_position_name) {
        this.main_position_name = main_position_name;
    }

    public void setOp_status(String op_status) {
        this.op_status = op_status;
    }

    public void setPrimary_node(String primary_node) {
        this.primary_node = primary_node;
    }

    public void setPrimary_node_id(String primary_node_id) {
        this.primary_node_id = primary_node_id;
    }

    public void setRehire(String rehire) {
        this.rehire = rehire;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Concatenates all 23 fields, each single-quoted, in an order unlike declaration order, so a
     * null field shows as 'null'. A field added to the class must be added here by hand to appear
     * in the output.
     */
    public String toString() {
        return "UserInfoBean{is_whole='" + this.is_whole + '\'' + ", gender='" + this.gender + '\'' + ", status_name='" + this.status_name + '\'' + ", cell_phone_encrypt='" + this.cell_phone_encrypt + '\'' + ", id_card='" + this.id_card + '\'' + ", avatar='" + this.avatar + '\'' + ", title='" + this.title + '\'' + ", primary_node='" + this.primary_node + '\'' + ", cell_phone='" + this.cell_phone + '\'' + ", rehire='" + this.rehire + '\'' + ", entry_date='" + this.entry_date + '\'' + ", main_department_id='" + this.main_department_id + '\'' + ", id_card_encrypt='" + this.id_card_encrypt + '\'' + ", is_ehr='" + this.is_ehr + '\'' + ", primary_node_id='" + this.primary_node_id + '\'' + ", user_id='" + this.user_id + '\'' + ", main_position_id='" + this.main_position_id + '\'' + ", main_position_name='" + this.main_position_name + '\'' + ", main_department_name='" + this.main_department_name + '\'' + ", leave_date='" + this.leave_date + '\'' + ", fullname='" + this.fullname + '\'' + ", op_status='" + this.op_status + '\'' + ", email='" + this.email + '\'' + '}';
    }
}
