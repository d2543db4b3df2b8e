package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.BookPick;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import d2.l_2;

import ka.a_2;

import la.i_2;

/**
 * Lazy factory for the book pick holder; each call to a() returns a fresh holder.
 */
final class BookPickSubjectFactory extends i_2<l_2<Resp<BookPick>>> implements a_2<l_2<Resp<BookPick>>> {
    public static final BookPickSubjectFactory INSTANCE;

    @Override
    public final l_2<Resp<BookPick>> a() {
        return new l_2<>();
    }

    BookPickSubjectFactory() {
        super(0);
    }

    static {
        BookPickSubjectFactory instance = new BookPickSubjectFactory();
        INSTANCE = instance;
    }
}
