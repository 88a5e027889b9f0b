package com.app.lukkoapp;

/**
 * One user record (mobile number and recovery e-mail) pushed to Firebase's "users_data".
 */
public class LoginUser {
    public String mobile;
    public String email;

    public LoginUser(String mobile, String email) {
        this.mobile = mobile;
        this.email = email;
    }
}
