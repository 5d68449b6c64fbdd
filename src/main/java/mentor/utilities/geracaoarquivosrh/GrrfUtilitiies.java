/*
 * Streams the records straight to the target file in ISO-8859-1 with CRLF line ends. Every field
 * goes through one of four padders. Digits are right-aligned with zeros and cut from the left.
 * Text is upper-cased, cut and space-padded on the right. Dates are ddMMyyyy, or eight zeros when
 * missing. Money is written as cents in fifteen zero-filled digits. The header's company comes
 * from the first termination, and the FGTS total is summed while the detail lines are written, so
 * that the trailer can carry it.
 */
package mentor.utilities.geracaoarquivosrh;

import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementortools.tools.string.ToolString;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Writes the GRRF (FGTS collection on termination) file, in fixed columns: a header (00) with the
 * company's CNPJ, the collection date (DATA_RECOLHIMENTO) and the collective agreement date
 * (DATA_DISSIDIO, zeros when absent); one record (40) per termination with the worker's PIS,
 * name, admission and dismissal dates, the FGTS bases of the month and of the indemnified notice
 * and the FGTS values; and a trailer (90) with the number of records and the total FGTS.
 */
public class GrrfUtilitiies {

    public static void gerarArquivoGrrf(HashMap parametros, File arquivo, List recisoes) throws IOException {
        // A new formatter on each call keeps this static method free of shared SimpleDateFormat
        // state, which is not thread-safe.
        SimpleDateFormat f = new SimpleDateFormat("ddMMyyyy");
        double total = 0.0;
        try (PrintWriter w = new PrintWriter(arquivo, StandardCharsets.ISO_8859_1.name())) {
            // An empty list still writes a header, with blank company fields, and a trailer with a
            // count of zero, but no detail lines.
            Recisao primeira = recisoes.isEmpty() ? null : (Recisao) recisoes.get(0);
            Pessoa empresa = primeira != null && primeira.getEmpresa() != null ? primeira.getEmpresa().getPessoa() : null;
            w.print("00" + num(empresa != null && empresa.getComplemento() != null ? empresa.getComplemento().getCnpj() : "", 14)
                    + alfa(empresa != null ? empresa.getNome() : "", 30)
                    + data(f, (Date) parametros.get("DATA_RECOLHIMENTO")) + data(f, (Date) parametros.get("DATA_DISSIDIO")) + "\r\n");
            for (Object o : recisoes) {
                Recisao r = (Recisao) o;
                Colaborador c = r.getColaborador();
                // The record's FGTS is the month value plus the indemnified-notice value; 120.50 +
                // 30.25 adds 150.75 to the trailer total.
                double fgts = r.getVlrGrrfsalario() + r.getVlrGrrfIndenizado();
                total += fgts;
                // When there is no dismissal date, the leave date (getDataAfastamento) is written
                // in its place.
                w.print("40" + num(c.getNumeroPis(), 11) + alfa(c.getPessoa() != null ? c.getPessoa().getNome() : "", 40)
                        + data(f, c.getDataAdmissao()) + data(f, r.getDataDemissao() != null ? r.getDataDemissao() : r.getDataAfastamento())
                        + valor(r.getBcGrrfSalario()) + valor(r.getBcGrrfIndenizado())
                        + valor(r.getVlrGrrfsalario()) + valor(r.getVlrGrrfIndenizado()) + "\r\n");
            }
            w.print("90" + num(String.valueOf(recisoes.size()), 5) + valor(total) + "\r\n");
        }
    }

    private static String num(String s, int size) {
        String n = s == null ? "" : ToolString.onlyNumbers(s);
        // Overlong input keeps its last digits: a 12-digit string cut to width 11 loses its first
        // digit.
        return ToolString.completaZeros(n.length() > size ? n.substring(n.length() - size) : n, size, true);
    }

    private static String alfa(String s, int size) {
        String t = s == null ? "" : s.toUpperCase();
        // Too-long text is cut at the width and shorter text is space-padded on the right, so
        // 'Ana' at width 5 gives 'ANA  '.
        return String.format("%-" + size + "s", t.length() > size ? t.substring(0, size) : t);
    }

    private static String data(SimpleDateFormat f, Date d) {
        return d != null ? f.format(d) : "00000000";
    }

    private static String valor(double v) {
        // Rounding to cents happens before padding: 1234.567 becomes 123457, which is then filled
        // to 15 positions.
        return ToolString.completaZeros(String.valueOf(Math.round(v * 100)), 15, true);
    }
}
