/*
 * getOrCreateBoletoTitulo passes each title to getOrCreateBoletoTituloPDF. That method validates
 * the title, reuses or creates its slip and renders a temporary PDF, recording every problem as an
 * error on that title's result instead of throwing. Creating a slip reserves the wallet's next
 * number under a row lock, builds the free field, bar code and typeable line through the public
 * static helpers, and saves the slip. The check-digit and padding helpers depend only on their
 * arguments.
 */
package com.touchcomp.basementorservice.service.impl.boletotitulo;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.BarcodeInter25;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.touchcomp.basementor.model.vo.BoletoTitulo;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import contatocore.util.ContatoFormatUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;
import org.hibernate.LockOptions;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Bank slips (boletos) of receivable titles: the slip is created once per title with the next
 * "nosso número" of the title's collection wallet, its 44-digit bar code and typeable line
 * (FEBRABAN layout, free field = branch, wallet, nosso número, account), and printed to a PDF.
 */
public class SCompCriacaoBoleto {

    private static final TLogger logger = TLogger.get(SCompCriacaoBoleto.class);
    /**
     * Day zero of the due factor: a due date 1000 days after it gives factor 1000.
     */
    private static final LocalDate DATA_BASE_FATOR = LocalDate.of(1997, 10, 7);

    public ResultProcessGerBol getOrCreateBoletoTitulo(List titulos, Object usuario, Object grupoUsuario) {
        ResultProcessGerBol res = new ResultProcessGerBol();
        // Each title gets its own result, so a failure on one title does not stop the others.
        for (Object o : titulos) {
            res.add(getOrCreateBoletoTituloPDF(o, usuario, grupoUsuario));
        }
        return res;
    }

    public ResultProcessGerBol.Result getOrCreateBoletoTituloPDF(Object tituloObj, Object usuario, Object grupoUsuario) {
        Titulo titulo = (Titulo) tituloObj;
        ResultProcessGerBol.Result r = new ResultProcessGerBol.Result(titulo);
        if (titulo == null) {
            r.addErro("Título não informado.");
            return r;
        }
        // None of these checks returns early, so the result lists every missing item at once.
        CarteiraCobranca c = titulo.getCarteiraCobranca();
        if (c == null) {
            r.addErro("O título não possui carteira de cobrança.");
        } else if (c.getCodigoBanco() == null || c.getAgencia() == null || c.getNumeroConta() == null || c.getCarteira() == null) {
            r.addErro("A carteira de cobrança " + c.getIdentificador() + " não possui banco, agência, conta e carteira.");
        }
        if (titulo.getValor() == null || titulo.getValor() <= 0) {
            r.addErro("O título não possui valor.");
        }
        if (titulo.getDataVencimento() == null) {
            r.addErro("O título não possui data de vencimento.");
        }
        // Only 0 is refused; a null pagRec passes.
        if (titulo.getPagRec() != null && titulo.getPagRec() == 0) {
            r.addErro("Boletos são emitidos somente para títulos a receber.");
        }
        if (!r.getErrosGerados().isEmpty()) {
            return r;
        }
        // Any exception from numbering, saving or PDF writing is logged and becomes this result's
        // error message.
        try {
            BoletoTitulo b = getOrCreateBoleto(titulo);
            r.setArquivoPDF(gerarPDF(titulo, b, usuario));
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            r.addErro(ex.getMessage());
        }
        return r;
    }

    private BoletoTitulo getOrCreateBoleto(Titulo titulo) {
        BoletoTitulo b = titulo.getBoletoTitulo();
        // A slip that already has a bar code is reused as it is, so a title keeps its number and
        // code across reprints.
        if (b != null && b.getCodigoBarras() != null) {
            return b;
        }
        // The wallet's row is read again and locked until its new last number is committed, so
        // that no other user takes the same number.
        Session s = ServiceTx.session();
        // A transaction is opened only when none is active. Inside an outer transaction, nothing
        // here commits, and the lock lasts until the outer transaction ends.
        Transaction t = s.getTransaction().isActive() ? null : s.beginTransaction();
        CarteiraCobranca c;
        long nosso;
        try {
            c = s.get(CarteiraCobranca.class, titulo.getCarteiraCobranca().getIdentificador());
            s.refresh(c, LockOptions.UPGRADE);
            // A wallet that has never issued a number starts at 1.
            nosso = (c.getUltimoNossoNumero() != null ? c.getUltimoNossoNumero() : 0L) + 1;
            c.setUltimoNossoNumero(nosso);
            ServiceTx.save(c);
            if (t != null) {
                t.commit();
            }
        } finally {
            if (t != null && t.isActive()) {
                t.rollback();
            }
        }
        b = new BoletoTitulo();
        b.setTitulo(titulo);
        b.setCarteiraCobranca(c);
        b.setDataGeracao(new Date());
        // Padded to 11 digits, or cut to its last 11; for example, 42 becomes 00000000042.
        b.setNossoNumero(zeros(String.valueOf(nosso), 11));
        // After non-digits are removed, 4 + 2 + 11 + 7 digits plus a trailing 0 make the 25-digit
        // free field.
        String campoLivre = zeros(digitos(c.getAgencia()), 4) + zeros(digitos(c.getCarteira()), 2) + b.getNossoNumero()
                + zeros(digitos(c.getNumeroConta()), 7) + "0";
        String codigo = getCodigoBarras(zeros(digitos(c.getCodigoBanco()), 3), titulo.getDataVencimento(), titulo.getValor(), campoLivre);
        b.setCodigoBarras(codigo);
        b.setLinhaDigitavel(getLinhaDigitavel(codigo));
        b = ServiceTx.save(b);
        titulo.setBoletoTitulo(b);
        // A title without an id only gets the link in memory; the slip itself has already been
        // saved.
        if (titulo.getIdentificador() != null) {
            ServiceTx.save(titulo);
        }
        return b;
    }

    /**
     * Bank(3) currency(1, "9") check digit(1) due factor(4) value in cents(10) free field(25).
     */
    public static String getCodigoBarras(String banco, Date vencimento, double valor, String campoLivre) {
        // The due date is converted to a calendar date in the server's default time zone.
        LocalDate venc = vencimento.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        long fator = ChronoUnit.DAYS.between(DATA_BASE_FATOR, venc);
        // For example, a distance of 10000 days becomes factor 1000.
        while (fator > 9999) {
            // The factor restarts at 1000 after 9999 (from 22/02/2025).
            fator -= 9000;
        }
        // For example, a value of 123.45 rounds to 12345 cents and is written as 0000012345; 3 + 1
        // + 4 + 10 + 25 gives 43 digits.
        String semDv = banco + "9" + zeros(String.valueOf(fator), 4)
                + zeros(String.valueOf(Math.round(valor * 100)), 10) + campoLivre;
        // The check digit is computed over those 43 digits and inserted at index 4, after bank and
        // currency, making 44.
        return semDv.substring(0, 4) + dvModulo11(semDv) + semDv.substring(4);
    }

    public static String getLinhaDigitavel(String codigo) {
        // Index 19 skips bank, currency, check digit, factor and value, leaving the 25-digit free
        // field.
        String livre = codigo.substring(19);
        String c1 = codigo.substring(0, 4) + livre.substring(0, 5);
        String c2 = livre.substring(5, 15);
        String c3 = livre.substring(15, 25);
        c1 = c1 + dvModulo10(c1);
        c2 = c2 + dvModulo10(c2);
        c3 = c3 + dvModulo10(c3);
        // Each of the three fields is split into 5 digits, a dot and the rest. They are followed
        // by the bar code's check digit and its 14 digits of factor and value.
        return c1.substring(0, 5) + "." + c1.substring(5) + " " + c2.substring(0, 5) + "." + c2.substring(5) + " "
                + c3.substring(0, 5) + "." + c3.substring(5) + " " + codigo.charAt(4) + " " + codigo.substring(5, 19);
    }

    /**
     * Weights alternate 2, 1, 2 from the rightmost digit, and products above 9 lose 9. For
     * example, "123" gives 6 + 2 + 2 = 10, and the digit is (10 - 0) % 10 = 0.
     */
    static int dvModulo10(String num) {
        int soma = 0;
        int peso = 2;
        for (int i = num.length() - 1; i >= 0; i--) {
            int p = (num.charAt(i) - '0') * peso;
            soma += p > 9 ? p - 9 : p;
            peso = peso == 2 ? 1 : 2;
        }
        return (10 - soma % 10) % 10;
    }

    /**
     * Weights cycle from 2 to 9 starting at the rightmost digit. For example, "1234" gives 8 + 9 +
     * 8 + 5 = 30; 30 % 11 = 8, and 11 - 8 = 3.
     */
    static int dvModulo11(String num) {
        int soma = 0;
        int peso = 2;
        for (int i = num.length() - 1; i >= 0; i--) {
            soma += (num.charAt(i) - '0') * peso;
            peso = peso == 9 ? 2 : peso + 1;
        }
        int dv = 11 - soma % 11;
        // Results of 10 and 11 become 1, so the returned digit is always between 1 and 9.
        return dv == 0 || dv == 10 || dv == 11 ? 1 : dv;
    }

    private File gerarPDF(Titulo titulo, BoletoTitulo b, Object usuario) throws Exception {
        // The temporary file is not deleted here; it is returned to the caller in the result.
        File f = File.createTempFile("boleto_" + (titulo.getIdentificador() != null ? titulo.getIdentificador() : "novo") + "_", ".pdf");
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Document doc = new Document(PageSize.A4, 30, 30, 30, 30);
        try (FileOutputStream out = new FileOutputStream(f)) {
            try {
                PdfWriter writer = PdfWriter.getInstance(doc, out);
                doc.addCreator(usuario != null ? usuario.toString() : "");
                doc.open();
                Font negrito = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 12);
                Font normal = FontFactory.getFont(FontFactory.HELVETICA, 9);
                // The header line shows the 3-digit bank code followed by the typeable line,
                // aligned right.
                Paragraph p = new Paragraph(zeros(digitos(b.getCarteiraCobranca().getCodigoBanco()), 3) + "   " + b.getLinhaDigitavel(), negrito);
                p.setAlignment(Element.ALIGN_RIGHT);
                doc.add(p);
                // With two columns, the eight cells below form four rows of label and value.
                PdfPTable t = new PdfPTable(2);
                t.setWidthPercentage(100);
                celula(t, "Beneficiário", titulo.getEmpresa() != null && titulo.getEmpresa().getPessoa() != null ? titulo.getEmpresa().getPessoa().getNome() : "", normal);
                celula(t, "Agência/Código Beneficiário", b.getCarteiraCobranca().getAgencia() + " / " + b.getCarteiraCobranca().getNumeroConta(), normal);
                celula(t, "Pagador", titulo.getPessoa() != null ? titulo.getPessoa().getNome() : "", normal);
                celula(t, "Nosso Número", b.getCarteiraCobranca().getCarteira() + "/" + b.getNossoNumero(), normal);
                celula(t, "Vencimento", df.format(titulo.getDataVencimento()), normal);
                celula(t, "Valor do Documento", ContatoFormatUtil.formataNumero(titulo.getValor(), 2), normal);
                // Falls back to the slip's generation date when the title has no issue date.
                celula(t, "Data do Documento", df.format(titulo.getDataEmissao() != null ? titulo.getDataEmissao() : b.getDataGeracao()), normal);
                celula(t, "Nº do Documento", String.valueOf(titulo.getIdentificador() != null ? titulo.getIdentificador() : ""), normal);
                doc.add(t);
                BarcodeInter25 barra = new BarcodeInter25();
                barra.setCode(b.getCodigoBarras());
                // A null font prints no digits under the bars. The 44-digit code has the even
                // length that interleaved 2 of 5 needs, since it encodes digits in pairs.
                barra.setFont(null);
                barra.setBarHeight(40);
                Image img = barra.createImageWithBarcode(writer.getDirectContent(), null, null);
                img.setSpacingBefore(10);
                doc.add(img);
            } finally {
                // The document is closed while its stream is still open.
                if (doc.isOpen()) {
                    doc.close();
                }
            }
        }
        return f;
    }

    private void celula(PdfPTable t, String rotulo, String valor, Font font) {
        PdfPCell c = new PdfPCell(new Paragraph(rotulo + "\n" + (valor != null ? valor : ""), font));
        c.setPadding(4);
        t.addCell(c);
    }

    private static String digitos(String s) {
        // Null becomes an empty string, which zeros then fills entirely with zeros.
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static String zeros(String s, int tam) {
        // Longer input keeps its last tam characters, so zeros("1234567", 4) is "4567"; shorter
        // input is left-padded, so zeros("123", 5) is "00123".
        if (s.length() >= tam) {
            return s.substring(s.length() - tam);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = s.length(); i < tam; i++) {
            sb.append('0');
        }
        return sb.append(s).toString();
    }
}
