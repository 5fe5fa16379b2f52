/*
 * Carries the values of one journal line as plain properties with no checks, so any of them may be
 * null.
 */
package com.tallatro.jurnal;

/**
 * One line of the journal report, read from a transaksi row by JurnalDaoImplemen.getAllJurnal.
 */
public class Jurnal {
    private String noBukti;
    /**
     * The date is kept as text; the test reads it back in the form 2026-12-01.
     */
    private String tglBukti;
    private String keterangan;
    /**
     * Boxed, so a missing amount can be null, and unboxing a null getDebet or getKredit to double
     * would throw NullPointerException.
     */
    private Double debet;
    private Double kredit;
    /**
     * The account the amount is posted to, such as 1101 in the test rows.
     */
    private String kodeRekening;
    /**
     * The transaction kind code, such as KM or KK in the test rows.
     */
    private String jenisTransaksi;

    public String getNoBukti() {
        return noBukti;
    }

    public void setNoBukti(String noBukti) {
        this.noBukti = noBukti;
    }

    public String getTglBukti() {
        return tglBukti;
    }

    public void setTglBukti(String tglBukti) {
        this.tglBukti = tglBukti;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public Double getDebet() {
        return debet;
    }

    public void setDebet(Double debet) {
        this.debet = debet;
    }

    public Double getKredit() {
        return kredit;
    }

    public void setKredit(Double kredit) {
        this.kredit = kredit;
    }

    public String getKodeRekening() {
        return kodeRekening;
    }

    public void setKodeRekening(String kodeRekening) {
        this.kodeRekening = kodeRekening;
    }

    public String getJenisTransaksi() {
        return jenisTransaksi;
    }

    public void setJenisTransaksi(String jenisTransaksi) {
        this.jenisTransaksi = jenisTransaksi;
    }
}
