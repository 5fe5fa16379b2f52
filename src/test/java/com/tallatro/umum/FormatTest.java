/*
 * Checks the static number and date text helpers and DateTool's month-name conversions against
 * fixed inputs and expected strings.
 */
package com.tallatro.umum;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class FormatTest {

    @Test
    void teksAngkaDanTanggal() {
        // The fraction is dropped, not rounded: .89 would otherwise give 1.234.568.
        assertEquals("1.234.567", ChangeFormatDoubleToString.getToString(1234567.89));
        assertEquals("1234567", ChangeFormatDoubleToString.dump("1.234.567"));
        // A day/month/year string is reordered to year-month-day, and a two-digit year stays two
        // digits.
        assertEquals("26-12-16", ChangeFormatDoubleToString.setDateToString("16/12/26"));
        assertEquals("2026-12-16", ChangeFormatDoubleToString.setDateToString("16/12/2026"));
        assertEquals("2026-12-16", ChangeFormatDoubleToString.setDateToString2("16/12/2026"));
        // away from zero, from the decimal value: 0.1 stays 0.1
        assertEquals(0.1, ChangeFormatDoubleToString.roundDBL(0.1));
        assertEquals(1.24, ChangeFormatDoubleToString.roundDBL(1.231));
        assertEquals("16-12-2026 15:30:00", DateTool.formatDateTime(
                new GregorianCalendar(2026, Calendar.DECEMBER, 16, 15, 30, 0).getTime()));
    }

    @Test
    void namaBulan() {
        DateTool dateTool = new DateTool();
        assertEquals("01", dateTool.bulan("Jan"));
        assertEquals("11", dateTool.bulan("Nov"));
        // Matching is case-sensitive; a name that does not match gives "12", just as "13" gives
        // "Des" and "Juni" gives "Desember" below.
        assertEquals("12", dateTool.bulan("jan"));
        assertEquals("Mei", dateTool.bulanIn("05"));
        assertEquals("Des", dateTool.bulanIn("13"));
        assertEquals("March", DateTool.bulanInggris("Maret"));
        assertEquals("December", DateTool.bulanInggris("Desember"));
        assertEquals("Juni", DateTool.bulanIndo("June"));
        assertEquals("Desember", DateTool.bulanIndo("Juni"));
        // Takes a Date.toString-style text and returns year-month-day.
        assertEquals("2026-03-05", dateTool.ambil_tgl_date_cooser("Thu Mar 05 10:15:00 WIB 2026"));
    }
}
