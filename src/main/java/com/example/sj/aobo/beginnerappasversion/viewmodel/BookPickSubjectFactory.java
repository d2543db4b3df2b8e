/*
 * Gives the book pick field of PersonalCenterViewModel an empty holder on first access;
 * loadBookPick sets it with the checkPayAndSendBook reply and getBookPickLiveData exposes it.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.BookPick;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the book pick holder; each call to invoke() returns a fresh holder.
 */
final class BookPickSubjectFactory extends Lambda<MutableLiveData<Resp<BookPick>>> implements Function0<MutableLiveData<Resp<BookPick>>> {
    public static final BookPickSubjectFactory INSTANCE;

    @Override
    public final MutableLiveData<Resp<BookPick>> invoke() {
        return new MutableLiveData<>();
    }

    /**
     * Arity 0 marks invoke as taking no arguments for the Kotlin Lambda base.
     */
    BookPickSubjectFactory() {
        super(0);
    }

    static {
        INSTANCE = new BookPickSubjectFactory();
    }
}
