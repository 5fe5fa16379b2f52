/*
 * Simple bean holding one entry's code and name; UkuranTableModel shows the code in column 0 and
 * the name in column 1.
 */
package com.tallatro.ukuran;

public class Ukuran {
    private String kodeUkuran;
    private String namaUkuran;
    
    public String getKodeUkuran() {
        return kodeUkuran;
    }

    public void setKodeUkuran(String kodeUkuran) {
        this.kodeUkuran = kodeUkuran;
    }

    public String getNamaUkuran() {
        return namaUkuran;
    }

    public void setNamaUkuran(String namaUkuran) {
        this.namaUkuran = namaUkuran;
    }
}
