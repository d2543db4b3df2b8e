package com.example.sj.aobo.beginnerappasversion;

/** The binding variable ids, as data binding's compiler generates them. */
public class BR {
    /**
     * _all (0) stands for every variable when passed to notifyPropertyChanged.
     */
    public static final int _all = 0;
    public static final int admin = 1;
    public static final int bookPick = 2;
    public static final int user = 3;
    public static final int viewModel = 4;
}
