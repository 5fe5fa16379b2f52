/*
 * Date helpers: fixed-pattern formatters held in static fields, a parser that turns
 * Date.toString() text into year-month-day form, and lookups mapping month names and numbers
 * between English and Indonesian spellings. Every lookup compares exact, case-sensitive strings
 * and sends unmatched input to December instead of failing. ambil_tgl_date_cooser depends on bulan
 * for its month number; those and bulanIn need an instance, while the rest are static.
 */
package com.tallatro.umum;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTool {

    /**
     * Year-month-day with zero padding, the same layout ambil_tgl_date_cooser builds by hand.
     */
    private static SimpleDateFormat sdfMySQL = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * MMMM prints the full month name in the default locale, so the text follows the machine's
     * language settings.
     */
    private static SimpleDateFormat sdfDate = new SimpleDateFormat("dd MMMM yyyy");
    private static SimpleDateFormat sdfDateddMMyyyy = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * "HH" is the 24-hour clock (00 to 23).
     */
    private static SimpleDateFormat sdfDateTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

    /**
     * The shared formatters use the default time zone, so one Date can give a different day on
     * machines set to other zones.
     */
    public static String formatDateToMySQL(Date date) {
        return sdfMySQL.format(date);
    }

    public static String formatDate(Date date) {
        return sdfDate.format(date);
    }

    public static String formatDateddMMyyyy(Date date) {
        return sdfDateddMMyyyy.format(date);
    }

    public static String  formatDateTime(Date dateTime) {
        return sdfDateTime.format(dateTime);
    }

    public String ambil_tgl_date_cooser(String hari) {
        // Positions follow the Date.toString() layout "EEE MMM dd HH:mm:ss zzz yyyy": characters
        // 4-6 hold the month abbreviation, 8-9 the day and the last four the year, giving
        // "yyyy-MM-dd".
        String smlm_bl = hari.substring(4, 7);
        String tgl = hari.substring(8, 10);
        String tahun = hari.substring(hari.length() - 4);
        // bulan maps the English abbreviation, for example "Mar" to "03"; anything it does not
        // know becomes "12".
        String nom_bulan = bulan(smlm_bl);

        String nom_tgl = tahun + "-" + nom_bulan + "-" + tgl;
        return nom_tgl;
    }

     public String bulan(String in_bulan) {
        String kodeBulan = "";
        // compareTo returning 0 means an exact match, so "jan" or "JAN" fall through to "12".
        if (in_bulan.compareTo("Jan") == 0) {
            kodeBulan = "01";
        } else if (in_bulan.compareTo("Feb") == 0) {
            kodeBulan = "02";
        } else if (in_bulan.compareTo("Mar") == 0) {
            kodeBulan = "03";
        } else if (in_bulan.compareTo("Apr") == 0) {
            kodeBulan = "04";
        } else if (in_bulan.compareTo("May") == 0) {
            kodeBulan = "05";
        } else if (in_bulan.compareTo("Jun") == 0) {
            kodeBulan = "06";
        } else if (in_bulan.compareTo("Jul") == 0) {
            kodeBulan = "07";
        } else if (in_bulan.compareTo("Aug") == 0) {
            kodeBulan = "08";
        } else if (in_bulan.compareTo("Sep") == 0) {
            kodeBulan = "09";
        } else if (in_bulan.compareTo("Oct") == 0) {
            kodeBulan = "10";
        } else if (in_bulan.compareTo("Nov") == 0) {
            kodeBulan = "11";
        }else{
            kodeBulan = "12";
        }
        return kodeBulan;
    }
     public  String bulanIn(String int_bulan) {
        String namaBulan = "";
        // Maps "01" to "12" onto short Indonesian names; input without the leading zero, such as
        // "1", ends as "Des".
        if (int_bulan.compareTo("01") == 0) {
            namaBulan = "Jan";
        } else if (int_bulan.compareTo("02") == 0) {
            namaBulan = "Feb";
        } else if (int_bulan.compareTo("03") == 0) {
            namaBulan = "Mrt";
        } else if (int_bulan.compareTo("04") == 0) {
            namaBulan = "Apr";
        } else if (int_bulan.compareTo("05") == 0) {
            namaBulan = "Mei";
        } else if (int_bulan.compareTo("06") == 0) {
            namaBulan = "Juni";
        } else if (int_bulan.compareTo("07") == 0) {
            namaBulan = "Juli";
        } else if (int_bulan.compareTo("08") == 0) {
            namaBulan = "Agst";
        } else if (int_bulan.compareTo("09") == 0) {
            namaBulan = "Sept";
        } else if (int_bulan.compareTo("10") == 0) {
            namaBulan = "Okt";
        } else if (int_bulan.compareTo("11") == 0) {
            namaBulan = "Nop";
        } else{
            namaBulan = "Des";
        }
        return namaBulan;
    }

    public void cek_angka() {
    }

    public void cek_karakter() {
    }
    
    public static String dateToString(Date tgl, String format) {
        String hasil = "";
        // A null, empty or literal "null" pattern returns null, while a bad pattern or failed
        // format prints the message and returns the empty string, so callers must handle both
        // results.
        if (format != null && !"".equals(format) && !"null".equalsIgnoreCase(format)) {
            try {
                SimpleDateFormat dateParser = new SimpleDateFormat(format);
                hasil = dateParser.format(tgl);
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        } else {
            return null;
        }
        return hasil;
    }

    public static String bulanInggris(String bulanIndo) {
        String hasil = "";
        // Indonesian full month names to English; "Desember" reaches December through the final
        // else, as does any unknown or misspelt text.
        if (bulanIndo.compareTo("Januari") == 0) {
            hasil = "January";
        } else if (bulanIndo.compareTo("Februari") == 0) {
            hasil = "February";
        } else if (bulanIndo.compareTo("Maret") == 0) {
            hasil = "March";
        } else if (bulanIndo.compareTo("April") == 0) {
            hasil = "April";
        } else if (bulanIndo.compareTo("Mei") == 0) {
            hasil = "May";
        } else if (bulanIndo.compareTo("Juni") == 0) {
            hasil = "June";
        } else if (bulanIndo.compareTo("Juli") == 0) {
            hasil = "July";
        } else if (bulanIndo.compareTo("Agustus") == 0) {
            hasil = "August";
        } else if (bulanIndo.compareTo("September") == 0) {
            hasil = "September";
        } else if (bulanIndo.compareTo("Oktober") == 0) {
            hasil = "October";
        } else if (bulanIndo.compareTo("November") == 0) {
            hasil = "November";
        } else {
            hasil = "December";
        }
        return hasil;
    }

    public static String bulanIndo(String bulanInggris) {
        String indo = "";
        // The reverse of bulanInggris, ending in "Desember" both for "December" and for any
        // unmatched name.
        if (bulanInggris.compareTo("January") == 0) {
            indo = "Januari";
        } else if (bulanInggris.compareTo("February") == 0) {
            indo = "Februari";
        } else if (bulanInggris.compareTo("March") == 0) {
            indo = "Maret";
        } else if (bulanInggris.compareTo("April") == 0) {
            indo = "April";
        } else if (bulanInggris.compareTo("May") == 0) {
            indo = "Mei";
        } else if (bulanInggris.compareTo("June") == 0) {
            indo = "Juni";
        } else if (bulanInggris.compareTo("July") == 0) {
            indo = "Juli";
        } else if (bulanInggris.compareTo("August") == 0) {
            indo = "Agustus";
        } else if (bulanInggris.compareTo("September") == 0) {
            indo = "September";
        } else if (bulanInggris.compareTo("October") == 0) {
            indo = "Oktober";
        } else if (bulanInggris.compareTo("November") == 0) {
            indo = "November";
        } else {
            indo = "Desember";
        }
        return indo;
    }
}
