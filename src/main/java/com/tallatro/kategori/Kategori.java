package com.tallatro.kategori;

/**
 * Holds one kategori row: its code, the key, and its name.
 */
public class Kategori {
    private String kodeKategori;
    private String namaKategori;

    public String getKodeKategori() {
        return kodeKategori;
    }

    public void setKodeKategori(String kodeKategori) {
        this.kodeKategori = kodeKategori;
    }

    public String getNamaKategori() {
        return namaKategori;
    }

    public void setNamaKategori(String namaKategori) {
        this.namaKategori = namaKategori;
    }
}
