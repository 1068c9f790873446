/*
 * Holds an email, a phone number and a user id as strings. Each is null until set, and setters
 * store values without checks.
 */
package app.timecard.model;

public final class ContactInfo {
    private String Email;
    private String Phone;
    private String UserId;

    public final String getEmail() {
        return this.Email;
    }

    public final String getPhone() {
        return this.Phone;
    }

    public final String getUserId() {
        return this.UserId;
    }

    public final void setEmail(String email) {
        this.Email = email;
    }

    public final void setPhone(String phone) {
        this.Phone = phone;
    }

    public final void setUserId(String userId) {
        this.UserId = userId;
    }
}
