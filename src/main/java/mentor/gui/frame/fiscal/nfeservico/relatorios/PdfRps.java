/*
 * Builds temporary PDF files with the com.lowagie PDF classes. individual writes one page per RPS
 * with parties, service items, tax values and notes, and resumo writes a landscape table of
 * several RPS with totals. Both create a temp file, bind a Document to a PdfWriter on its stream,
 * add the content, and close the document before the stream. They then return the file for the
 * caller to open. Small static helpers turn nulls into empty text or zero, so missing data never
 * stops a page.
 */
package mentor.gui.frame.fiscal.nfeservico.relatorios;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.touchcomp.basementor.model.vo.ItemServicoRPSRPS;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Rps;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * PDF documents of service invoices: one page per NFS-e (provider, taker, services, taxes and
 * net value) and the period summary of a list of RPS.
 */
final class PdfRps {

    /**
     * Shared fonts: bold 12 for titles and totals, plain 8 for everything else.
     */
    private static final Font TITULO = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 12);
    private static final Font NORMAL = FontFactory.getFont(FontFactory.HELVETICA, 8);

    private PdfRps() {
    }

    /**
     * Returns empty text for a missing person, so the line still prints its label.
     */
    static String nome(Pessoa p) {
        return p != null ? p.getNome() : "";
    }

    /**
     * Gets the taker of the RPS through its unit's tomadorPrestadorRPS. Returns null when either
     * link is missing, which nome turns into empty text.
     */
    static Pessoa tomador(Rps r) {
        return r.getUnidadeTomPrestRPS() != null && r.getUnidadeTomPrestRPS().getTomadorPrestadorRPS() != null
                ? r.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getPessoa() : null;
    }

    static String data(Date d) {
        return d != null ? new SimpleDateFormat("dd/MM/yyyy").format(d) : "";
    }

    /**
     * Null prints as 0.00. Grouping and decimal marks follow the JVM default locale; for example,
     * 1234.5 gives 1,234.50 under an English locale.
     */
    static String valor(Double v) {
        return String.format("%,.2f", v != null ? v : 0.0);
    }

    static File individual(List<Rps> lista) throws Exception {
        File f = File.createTempFile("nfse_", ".pdf");
        // Portrait A4 with 30-point margins. The writer must be attached before open so the
        // content reaches the stream.
        Document doc = new Document(PageSize.A4, 30, 30, 30, 30);
        try (FileOutputStream out = new FileOutputStream(f)) {
            try {
                PdfWriter.getInstance(doc, out);
                doc.open();
                boolean primeira = true;
                for (Rps r : lista) {
                    // A new page before every RPS except the first keeps one invoice per page
                    // without a blank first page.
                    if (!primeira) {
                        doc.newPage();
                    }
                    primeira = false;
                    // An RPS without an NFS-e number still prints, marked as not issued.
                    doc.add(new Paragraph("NOTA FISCAL DE SERVIÇO ELETRÔNICA - NFS-e " + (r.getNumeroNFse() != null ? r.getNumeroNFse() : "(não emitida)"), TITULO));
                    doc.add(new Paragraph("RPS " + r.getNumero() + " série " + r.getSerie() + "   Emissão: " + data(r.getDataEmissao())
                            + (r.getCodigoVerificacao() != null ? "   Código de verificação: " + r.getCodigoVerificacao() : ""), NORMAL));
                    // The provider falls back from the RPS's own provider to the company's person,
                    // then to null, which prints as empty text.
                    Pessoa prestador = r.getPrestador() != null ? r.getPrestador() : r.getEmpresa() != null ? r.getEmpresa().getPessoa() : null;
                    doc.add(new Paragraph("Prestador: " + nome(prestador), NORMAL));
                    doc.add(new Paragraph("Tomador: " + nome(tomador(r)), NORMAL));
                    // Relative widths give the description column five times the width of the
                    // quantity column.
                    PdfPTable t = new PdfPTable(new float[]{5, 1, 1.5f, 1.5f});
                    t.setWidthPercentage(100);
                    t.setSpacingBefore(8);
                    for (String h : new String[]{"Serviço", "Qtde", "Unitário", "Total"}) {
                        t.addCell(new Paragraph(h, NORMAL));
                    }
                    // Quantities also go through valor, so they print with two decimals.
                    for (ItemServicoRPSRPS i : r.getItensRps()) {
                        t.addCell(new Paragraph(i.getItemServicoRPS() != null ? i.getItemServicoRPS().getDescricao() : "", NORMAL));
                        t.addCell(new Paragraph(valor(i.getQuantidade()), NORMAL));
                        t.addCell(new Paragraph(valor(i.getValorUnitario()), NORMAL));
                        t.addCell(new Paragraph(valor(i.getValor()), NORMAL));
                    }
                    doc.add(t);
                    if (r.getDiscriminacao() != null) {
                        doc.add(new Paragraph("Discriminação: " + r.getDiscriminacao(), NORMAL));
                    }
                    PdfPTable v = new PdfPTable(4);
                    v.setWidthPercentage(100);
                    v.setSpacingBefore(8);
                    // Fourteen label and value pairs, each printed in one cell with the label
                    // above its value.
                    String[][] campos = {{"Valor dos serviços", valor(r.getValorServico())}, {"Deduções", valor(r.getValorDeducoes())},
                        {"Desc. incondicionado", valor(r.getValorDescontoIncondicionado())}, {"Base de cálculo", valor(r.getValorBaseCalculo())},
                        {"Alíquota ISS %", valor(r.getAliquotaIss())}, {"Valor ISS", valor(r.getValorIss())},
                        {"ISS retido", valor(r.getValorIssRetido())}, {"PIS", valor(r.getValorPis())}, {"COFINS", valor(r.getValorCofins())},
                        {"INSS", valor(r.getValorInss())}, {"IR", valor(r.getValorIr())}, {"CSLL", valor(r.getValorContSoc())},
                        {"Outras retenções", valor(r.getValorOutros())}, {"Valor líquido", valor(r.getValorLiquidoNfse())}};
                    for (String[] c : campos) {
                        v.addCell(new Paragraph(c[0] + "\n" + c[1], NORMAL));
                    }
                    // Fourteen cells fill three rows of four and leave two cells in a fourth row.
                    // completeRow pads that row so its cells are written, because an incomplete
                    // row is dropped.
                    v.completeRow();
                    doc.add(v);
                    if (r.getObservacao() != null) {
                        doc.add(new Paragraph("Observações: " + r.getObservacao(), NORMAL));
                    }
                }
            } finally {
                // The document is closed while its stream is still open.
                if (doc.isOpen()) {
                    doc.close();
                }
            }
        }
        return f;
    }

    static File resumo(List<Rps> lista, Date inicio, Date fim) throws Exception {
        File f = File.createTempFile("resumo_nfse_", ".pdf");
        // Landscape A4 with 20-point margins, so that nine columns fit.
        Document doc = new Document(PageSize.A4.rotate(), 20, 20, 20, 20);
        try (FileOutputStream out = new FileOutputStream(f)) {
            try {
                PdfWriter.getInstance(doc, out);
                doc.open();
                doc.add(new Paragraph("Notas de serviço de " + data(inicio) + " a " + data(fim), TITULO));
                PdfPTable t = new PdfPTable(new float[]{1, 1.2f, 1.3f, 4, 1.5f, 1.3f, 1.3f, 1.5f, 1.2f});
                t.setWidthPercentage(100);
                t.setSpacingBefore(8);
                for (String h : new String[]{"RPS", "NFS-e", "Emissão", "Tomador", "Serviços", "ISS", "Retenções", "Líquido", "Situação"}) {
                    t.addCell(new Paragraph(h, NORMAL));
                }
                // Running totals by index: 0 services, 1 ISS, 2 retentions, 3 net value.
                double[] tot = new double[4];
                for (Rps r : lista) {
                    // Retentions add ISS withheld, PIS and COFINS ST, INSS, IR, CSLL and other
                    // withholdings, with nulls counting as zero. For example, 10 of ISS withheld
                    // plus 15 of IR gives 25.
                    double ret = n(r.getValorIssRetido()) + n(r.getValorPisST()) + n(r.getValorCofinsST()) + n(r.getValorInss())
                            + n(r.getValorIr()) + n(r.getValorContSoc()) + n(r.getValorOutros());
                    // Status 2 is treated as cancelled here. It drives both the status label and
                    // the exclusion from the totals.
                    boolean cancelado = r.getStatus() != null && r.getStatus() == 2;
                    t.addCell(new Paragraph(String.valueOf(r.getNumero()), NORMAL));
                    t.addCell(new Paragraph(r.getNumeroNFse() != null ? String.valueOf(r.getNumeroNFse()) : "", NORMAL));
                    t.addCell(new Paragraph(data(r.getDataEmissao()), NORMAL));
                    t.addCell(new Paragraph(nome(tomador(r)), NORMAL));
                    t.addCell(new Paragraph(valor(r.getValorServico()), NORMAL));
                    t.addCell(new Paragraph(valor(r.getValorIss()), NORMAL));
                    t.addCell(new Paragraph(valor(ret), NORMAL));
                    t.addCell(new Paragraph(valor(r.getValorLiquidoNfse()), NORMAL));
                    // A non-cancelled RPS with an NFS-e number reads as authorized, and one
                    // without a number reads as waiting.
                    t.addCell(new Paragraph(cancelado ? "Cancelado" : r.getNumeroNFse() != null ? "Autorizado" : "Aguardando", NORMAL));
                    // Cancelled RPS stay listed but add nothing to the totals. For example,
                    // services of 100 and 200 with the second cancelled total 100.
                    if (!cancelado) {
                        tot[0] += n(r.getValorServico());
                        tot[1] += n(r.getValorIss());
                        tot[2] += ret;
                        tot[3] += n(r.getValorLiquidoNfse());
                    }
                }
                doc.add(t);
                doc.add(new Paragraph("Totais (sem cancelados): serviços " + valor(tot[0]) + "   ISS " + valor(tot[1])
                        + "   retenções " + valor(tot[2]) + "   líquido " + valor(tot[3]), TITULO));
            } finally {
                // The document is closed while its stream is still open.
                if (doc.isOpen()) {
                    doc.close();
                }
            }
        }
        return f;
    }

    /**
     * Treats null as zero for the sums.
     */
    private static double n(Double v) {
        return v != null ? v : 0.0;
    }
}
