-- Tables and the one view that the DAOs of com.tallatro read and write (MariaDB or MySQL).
-- Run it on an empty database: mariadb -u root tallatro < src/main/resources/schema.sql

CREATE TABLE propinsi (
    kodePropinsi VARCHAR(20) PRIMARY KEY,
    namaPropinsi VARCHAR(100)
);

CREATE TABLE kabkota (
    kodeKabKota VARCHAR(20) PRIMARY KEY,
    namaKabKota VARCHAR(100)
);

CREATE TABLE bank (
    kodeBank VARCHAR(20) PRIMARY KEY,
    namaBank VARCHAR(100)
);

CREATE TABLE kategori (
    kodeKategori VARCHAR(20) PRIMARY KEY,
    namaKategori VARCHAR(100)
);

CREATE TABLE ukuran (
    kodeUkuran VARCHAR(20) PRIMARY KEY,
    namaUkuran VARCHAR(100)
);

CREATE TABLE t_akunutama (
    kode_tipeakun VARCHAR(20) PRIMARY KEY,
    nama_tipeakun VARCHAR(100),
    default_saldo VARCHAR(1),
    aktif_tidak VARCHAR(1),
    terakhir VARCHAR(1),
    tglsaldoawal DATE,
    saldoawal DOUBLE,
    saldo DOUBLE,
    pertanggal DATETIME
);

CREATE TABLE t_daftarakun (
    kode_akun VARCHAR(20) PRIMARY KEY,
    kode_akunutama VARCHAR(20)
);

CREATE TABLE transaksi (
    noFaktur VARCHAR(30),
    kodeTransaksi VARCHAR(10),
    kodeRekening VARCHAR(20),
    tanggal DATE,
    kode VARCHAR(100),
    debet DOUBLE,
    kredit DOUBLE,
    keterangan VARCHAR(255)
);

-- One row, put in by the user, holding the account codes the postings use.
CREATE TABLE preferensi (
    acc_modalawal VARCHAR(20),
    akunkantorpusat VARCHAR(20),
    akunBungaBank VARCHAR(20),
    akunAdminBank VARCHAR(20),
    akunAdminKartuKredit VARCHAR(20)
);

CREATE TABLE viewsaldoawal (
    kode VARCHAR(20),
    nama VARCHAR(100),
    defaultsaldo VARCHAR(1),
    saldodebet DOUBLE,
    saldokredit DOUBLE,
    tglsaldoawal DATE
);

CREATE TABLE kasgl (
    noKas VARCHAR(30) PRIMARY KEY,
    tglBayarKas DATE,
    keterangan VARCHAR(255),
    debet DOUBLE,
    kredit DOUBLE,
    accKas VARCHAR(20),
    referensi VARCHAR(100),
    terbilang VARCHAR(255),
    penerima VARCHAR(100),
    pembayar VARCHAR(100),
    ygmenyerahkan VARCHAR(100)
);

CREATE TABLE kasgldetail (
    noKas VARCHAR(30),
    kodeRekening VARCHAR(20),
    namaRekening VARCHAR(100),
    keterangan VARCHAR(255),
    jumlah DOUBLE,
    nourut INT
);

CREATE TABLE kasgldetail_temp (
    noKas VARCHAR(30),
    kodeRekening VARCHAR(20),
    namaRekening VARCHAR(100),
    keterangan VARCHAR(255),
    jumlah DOUBLE,
    nourut INT
);

CREATE TABLE nourutkas (
    noUrut INT PRIMARY KEY
);

CREATE TABLE kasadminbank (
    noKas VARCHAR(30) PRIMARY KEY,
    tglBayarKas DATE,
    keterangan VARCHAR(255),
    bungaBank DOUBLE,
    adminBank DOUBLE,
    pajakBank DOUBLE,
    totalAdminBank DOUBLE,
    diterimaDari VARCHAR(100),
    pembuat VARCHAR(100),
    accBank VARCHAR(20),
    accBunga VARCHAR(20),
    accPajak VARCHAR(20),
    accAdmin VARCHAR(20),
    adminKartuKredit DOUBLE,
    accAdminCC VARCHAR(20)
);

CREATE TABLE jurnalumum (
    nojurnal VARCHAR(30) PRIMARY KEY,
    tgljurnal DATE,
    keterangan VARCHAR(255),
    referensi VARCHAR(100),
    edit VARCHAR(1)
);

CREATE TABLE jurnalumumdetail (
    nourut INT,
    nojurnal VARCHAR(30),
    kodetransaksi VARCHAR(20),
    namarekening VARCHAR(100),
    keterangan VARCHAR(255),
    debet DOUBLE,
    kredit DOUBLE
);

CREATE TABLE jurnalumumdetail_temp (
    nourut INT,
    nojurnal VARCHAR(30),
    kodetransaksi VARCHAR(20),
    namarekening VARCHAR(100),
    keterangan VARCHAR(255),
    debet DOUBLE,
    kredit DOUBLE
);

CREATE TABLE nourutjurnal (
    noUrut INT PRIMARY KEY
);

CREATE TABLE filekonsolidasi (
    kodeKonsolidasi VARCHAR(30) PRIMARY KEY,
    tglKonsolidasi DATE,
    unitKonsolidasi VARCHAR(100),
    petugas VARCHAR(100),
    namafile VARCHAR(255)
);

-- The descriptions of earlier cash receipts, offered again when a new one is written.
CREATE VIEW viewlhtketeranganmasuk AS
    SELECT keterangan FROM kasgl WHERE noKas LIKE 'KM%';
