package com.tallatro.kabkota;

/**
 * Holds one kabkota row: its code, the key, and its name.
 */
public class KabKota {
    private String kodeKabKota;
    private String namaKabKota;

    public String getKodeKabKota() {
        return kodeKabKota;
    }

    public void setKodeKabKota(String kodeKabKota) {
        this.kodeKabKota = kodeKabKota;
    }

    public String getNamaKabKota() {
        return namaKabKota;
    }

    public void setNamaKabKota(String namaKabKota) {
        this.namaKabKota = namaKabKota;
    }
}
