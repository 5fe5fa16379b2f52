/*
 * Stateless static helpers that turn numbers and dates into text, swap dots and commas between
 * grouping and decimal use, and reorder day-month-year text into year-month-day.
 */
package com.tallatro.umum;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

public class ChangeFormatDoubleToString {

    /**
     * Formats with English grouping, keeps the part before the decimal point, then turns commas
     * into dots: 1234567.89 gives "1,234,567.89", then "1,234,567", then "1.234.567", and 12.9
     * gives "12".
     */
    public static String getToString(Double angka) {
        String formatstring = NumberFormat.getNumberInstance(Locale.ENGLISH).format(angka);
        StringTokenizer tokenstring = new StringTokenizer(formatstring, ".");
        formatstring = tokenstring.nextToken();
        formatstring = formatstring.replace(',', '.');
        return formatstring;
    }

    public static String getToStringBigIn(Double angka) {
        // new BigDecimal(double) keeps the exact binary value, and the default-locale NumberFormat
        // picks the grouping and decimal signs and shows at most three decimals.
        BigDecimal harga = new BigDecimal(angka);
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        String formatstring = numberFormat.format(harga);
        return formatstring;
    }

    public static String getToDouble(String angka) {
        // Example: "12.5" becomes "12,5"; getToDouble2 does the reverse.
        String formatstring = angka.replace('.', ',');
        return formatstring;
    }

    public static String getToDouble2(String angka) {
        String formatstring = angka.replace(',', '.');
        return formatstring;
    }

    public static String getToDate(Date tanggal) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALIAN);
        String today = formatter.format(tanggal);
        return today;
    }

    public static String dump(String angka) {
        // The dot is escaped because split takes a regular expression; joining the pieces removes
        // every dot, so "1.234.567" from getToString gives back "1234567".
        String[] temp = angka.split("\\.");
        String gabung = "";
        for (int i = 0; i < temp.length; i++) {
            gabung = gabung + temp[i];
        }
        return gabung;
    }

    //Date Format
    public static String setDateToString(String tanggal) {
        // Expects the day in characters 0-1, the month in 3-4 and the year from 6 on, so
        // "dd/MM/yyyy" text becomes "yyyy-MM-dd"; shorter input throws
        // StringIndexOutOfBoundsException.
        String tgl = tanggal.substring(0, 2);
        String bulan = tanggal.substring(3, 5);
        String tahun = tanggal.substring(6);
        String tanggalnya = tahun + "-" + bulan + "-" + tgl;

        return tanggalnya;
    }

    public static String setDateToString2(String tanggal) {
        System.out.println("tgl"+tanggal);
        String tgl = tanggal.substring(0, 2);
        String bulan = tanggal.substring(3, 5);
        // Unlike setDateToString, the year is cut to four characters, so any text after it, such
        // as a time, is dropped.
        String tahun = tanggal.substring(6, 10);
        String tanggalnya = tahun + "-" + bulan + "-" + tgl;
        System.out.println("tgl"+tgl);
        System.out.println("bln"+bulan);
        System.out.println("tahn"+tahun);
        return tanggalnya;
    }
    
    /**
     * ROUND_UP rounds away from zero: 1.231 gives 1.24 and -1.231 gives -1.24. The decimal value
     * of the double is rounded, so 0.1 stays 0.1.
     */
    public static Double roundDBL(Double targetDBL){
        int decimalPlace = 2;
        BigDecimal bd = BigDecimal.valueOf(targetDBL);
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_UP);
        return bd.doubleValue();

    }
}
