package com.tallatro.bank;

/**
 * Holds one bank row: its code, the key, and its name.
 */
public class Bank {
    private String kodeBank;
    private String namaBank;

    public String getKodeBank() {
        return kodeBank;
    }

    public void setKodeBank(String kodeBank) {
        this.kodeBank = kodeBank;
    }

    public String getNamaBank() {
        return namaBank;
    }

    public void setNamaBank(String namaBank) {
        this.namaBank = namaBank;
    }
}
