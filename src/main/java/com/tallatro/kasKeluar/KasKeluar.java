/*
 * Holds one record's header fields (number, date, keterangan, cash account and its name,
 * referensi, penerima, amount paid, terbilang) together with the fields of one detail line
 * (rekeningRincian, keteranganRinci, its account name, detail amount, urutDetail) in a single
 * mutable object. Every field is read and written only through a plain getter and setter with no
 * checks, so reference fields stay null until set. The table models in this package read these
 * fields for display, and the editable models write the date, keterangan and pilih fields back
 * from edited cells.
 */
package com.tallatro.kasKeluar;

public class KasKeluar {
    private String noKasKeluar;
    private String tanggalKas;
    private String keterangan;
    private String rekeningKas;
    private String namaRekeningKas;
    private String referensi;
    private String penerima;
    /**
     * Boxed Double, so it may be null; the history and main table models pass it to
     * ChangeFormatDoubleToString for their JUMLAH column.
     */
    private Double jumlahKasDibayarkan;
    /**
     * KasKeluarRincianTableModel calls length() on this code, so any detail row shown there needs
     * it set, otherwise rendering throws NullPointerException.
     */
    private String rekeningRincian;
    private String keteranganRinci;
    private String namaRekeningRinci;
    /**
     * Boxed and nullable like the header amount; shown formatted as the JUMLAH column of
     * KasKeluarRincianTableModel.
     */
    private Double jumlahRincian;
    private String terbilang;
    
    /**
     * Primitive, so it reads 0 until set; shown as the NO column of the detail table.
     */
    private int urutDetail;
    
    /**
     * Defaults to false; the PILIH checkbox column of KasKeluarTabelModel reads it and writes it
     * back.
     */
    private boolean pilih;
    
    public String getNoKasKeluar() {
        return noKasKeluar;
    }

    public void setNoKasKeluar(String noKasKeluar) {
        this.noKasKeluar = noKasKeluar;
    }

    public String getTanggalKas() {
        return tanggalKas;
    }

    public void setTanggalKas(String tanggalKas) {
        this.tanggalKas = tanggalKas;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getRekeningKas() {
        return rekeningKas;
    }

    public void setRekeningKas(String rekeningKas) {
        this.rekeningKas = rekeningKas;
    }

    public String getReferensi() {
        return referensi;
    }

    public void setReferensi(String referensi) {
        this.referensi = referensi;
    }

    public String getPenerima() {
        return penerima;
    }

    public void setPenerima(String penerima) {
        this.penerima = penerima;
    }

    public Double getJumlahKasDibayarkan() {
        return jumlahKasDibayarkan;
    }

    public void setJumlahKasDibayarkan(Double jumlahKasDibayarkan) {
        this.jumlahKasDibayarkan = jumlahKasDibayarkan;
    }

    public String getRekeningRincian() {
        return rekeningRincian;
    }

    public void setRekeningRincian(String rekeningRincian) {
        this.rekeningRincian = rekeningRincian;
    }

    public String getKeteranganRinci() {
        return keteranganRinci;
    }

    public void setKeteranganRinci(String keteranganRinci) {
        this.keteranganRinci = keteranganRinci;
    }

    public String getNamaRekeningRinci() {
        return namaRekeningRinci;
    }

    public void setNamaRekeningRinci(String namaRekeningRinci) {
        this.namaRekeningRinci = namaRekeningRinci;
    }

    public Double getJumlahRincian() {
        return jumlahRincian;
    }

    public void setJumlahRincian(Double jumlahRincian) {
        this.jumlahRincian = jumlahRincian;
    }

    public String getTerbilang() {
        return terbilang;
    }

    public void setTerbilang(String terbilang) {
        this.terbilang = terbilang;
    }

    public String getNamaRekeningKas() {
        return namaRekeningKas;
    }

    public void setNamaRekeningKas(String namaRekeningKas) {
        this.namaRekeningKas = namaRekeningKas;
    }

    public int getUrutDetail() {
        return urutDetail;
    }

    public void setUrutDetail(int urutDetail) {
        this.urutDetail = urutDetail;
    }

    public boolean isPilih() {
        return pilih;
    }

    public void setPilih(boolean pilih) {
        this.pilih = pilih;
    }
}
