/*
 * Holds one general-journal line as a mutable bean with a no-argument constructor and plain
 * getters and setters, and the three table models in this package read its fields to fill their
 * columns. The amounts are boxed Double values and the flag is a boxed Boolean, so each one stays
 * null until its setter runs.
 */
package com.tallatro.jurnalUmum;

public class JurnalUmum {

    private String noKas;
    private String noakun;
    private String namaakun;
    private String kodeTransaksi;
    private String tanggalKas;
    private String keterangan;
    private String referensi;
    private String akun;
    private String keteranganakun;
    /**
     * Debet, kredit and total are boxed, so callers that unbox them must handle null when the
     * setter was never called.
     */
    private Double debet;
    private Double kredit;
    private Double total;
    private Boolean pilih;

    public JurnalUmum() {
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    /**
     * Fills the header fields and one account line in a single call. Noakun, namaakun, total and
     * pilih are not parameters and stay null, so the akun and rincian table models show null in
     * those columns until their setters run.
     */
    public JurnalUmum(String noKas, String kodeTransaksi, String tanggalKas, String keterangan, String akun, String keteranganakun, Double debet, Double kredit) {
        this.noKas = noKas;
        this.setKodeTransaksi(kodeTransaksi);
        this.setTanggalKas(tanggalKas);
        this.setKeterangan(keterangan);
        this.setReferensi(referensi);
        this.setKeteranganakun(keteranganakun);
        this.setKredit(kredit);
        this.setDebet(debet);
        this.setAkun(akun);
    }
    
    public String getNoKas() {
        return noKas;
    }

    public void setNoKas(String noKas) {
        this.noKas = noKas;
    }

    public String getKodeTransaksi() {
        return kodeTransaksi;
    }

    public void setKodeTransaksi(String kodeTransaksi) {
        this.kodeTransaksi = kodeTransaksi;
    }

    public String getTanggalKas() {
        return tanggalKas;
    }

    public void setTanggalKas(String tanggalKas) {
        this.tanggalKas = tanggalKas;
    }

    public String getReferensi() {
        return referensi;
    }

    public void setReferensi(String referensi) {
        this.referensi = referensi;
    }

    public String getAkun() {
        return akun;
    }

    public void setAkun(String akun) {
        this.akun = akun;
    }

    public String getKeteranganakun() {
        return keteranganakun;
    }

    public void setKeteranganakun(String keteranganakun) {
        this.keteranganakun = keteranganakun;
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

    public String getNoakun() {
        return noakun;
    }

    public void setNoakun(String noakun) {
        this.noakun = noakun;
    }

    public String getNamaakun() {
        return namaakun;
    }

    public void setNamaakun(String namaakun) {
        this.namaakun = namaakun;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    /**
     * Returns the boxed flag as stored, so on a fresh object it is null rather than false.
     */
    public Boolean isPilih() {
        return pilih;
    }

    public void setPilih(Boolean pilih) {
        this.pilih = pilih;
    }
    
}
