/*
 * Holds one cash-in record as plain mutable properties that the table models and KasMasukDao pass
 * around. The same object carries the values the list models read (noKasMasuk, tanggalKas,
 * keterangan, jumlahKasDibayarkan, pilih) and the values the Rincian models read (urutDetail,
 * rekeningRincian, namaRekeningRinci, keteranganRinci, jumlahRincian). Nothing here checks or
 * derives a value: each setter stores its argument as given.
 */
package com.tallatro.kas;

public class KasMasuk {
    
    private String noKasMasuk;
    /**
     * A String with no fixed form here; KasMasukAdminTabelModel parses it with
     * java.sql.Date.valueOf, so records shown there must hold yyyy-MM-dd, while the other list
     * models display and store it unchanged.
     */
    private String tanggalKas;
    private String keterangan;
    private String rekeningKas;
    private String namaRekeningKas;
    private String referensi;
    private String penerima;
    /**
     * Amounts are boxed Double, so they stay null until set; each one is passed to
     * ChangeFormatDoubleToString.getToString when a table shows it.
     */
    private Double jumlahKasDibayarkan;
    /**
     * Must be non-null for any record shown in a Rincian model, which calls length() on it to pad
     * it to seven characters.
     */
    private String rekeningRincian;
    private String keteranganRinci;
    private String namaRekeningRinci;
    private Double jumlahRincian;
    private String terbilang;
    /**
     * A primitive int, so it reads 0 until set; the Rincian models show it in their NO column.
     */
    private int urutDetail;
    /**
     * Starts false; the PILIH column of KasMasukTabelModel and KasMasukAdminTabelModel reads it
     * and writes checkbox edits back through setPilih.
     */
    private boolean pilih;
    private String pembuat;
    private String yangMenyerahkan;
    /**
     * This field and the next three feed the BUNGA, ADMIN, PAJAK and ADMIN CC columns of
     * KasMasukAdminTabelModel, in that order.
     */
    private Double bungaDiterima;
    private Double administrasiDibayarkan;
    private Double pajakDibayarkan;
    private Double adminstrasiKartuKredit;
    /**
     * Stored as given; no method here computes it from the other charges, so it changes only
     * through its own setter.
     */
    private Double totalAdminDibayarkan;

    public String getNoKasMasuk() {
        return noKasMasuk;
    }

    public void setNoKasMasuk(String noKasMasuk) {
        this.noKasMasuk = noKasMasuk;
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

    public String getPembuat() {
        return pembuat;
    }

    public void setPembuat(String pembuat) {
        this.pembuat = pembuat;
    }

    public String getYangMenyerahkan() {
        return yangMenyerahkan;
    }

    public void setYangMenyerahkan(String yangMenyerahkan) {
        this.yangMenyerahkan = yangMenyerahkan;
    }

    public Double getBungaDiterima() {
        return bungaDiterima;
    }

    public void setBungaDiterima(Double bungaDiterima) {
        this.bungaDiterima = bungaDiterima;
    }

    public Double getAdministrasiDibayarkan() {
        return administrasiDibayarkan;
    }

    public void setAdministrasiDibayarkan(Double administrasiDibayarkan) {
        this.administrasiDibayarkan = administrasiDibayarkan;
    }

    public Double getPajakDibayarkan() {
        return pajakDibayarkan;
    }

    public void setPajakDibayarkan(Double pajakDibayarkan) {
        this.pajakDibayarkan = pajakDibayarkan;
    }

    public Double getTotalAdminDibayarkan() {
        return totalAdminDibayarkan;
    }

    public void setTotalAdminDibayarkan(Double totalAdminDibayarkan) {
        this.totalAdminDibayarkan = totalAdminDibayarkan;
    }

    public Double getAdminstrasiKartuKredit() {
        return adminstrasiKartuKredit;
    }

    public void setAdminstrasiKartuKredit(Double adminstrasiKartuKredit) {
        this.adminstrasiKartuKredit = adminstrasiKartuKredit;
    }
    
    
}
