package com.bradalin.diplomaian.Model;

public class SignInUser {
    public boolean isInternet;
}
