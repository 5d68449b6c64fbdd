/*
 * Writes three fixed-width CRLF lines in ISO-8859-1 for one termination. The salaries and months
 * worked come from the caller's map; everything else comes from the termination, its employee and
 * its company. Fields use the same kind of padders as the GRRF file, but amounts here are
 * ten-digit cents, and a missing or non-numeric map value is written as zeros. The trailer always
 * counts one record.
 */
package mentor.utilities.geracaoarquivosrh;

import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Recisao;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import com.touchcomp.basementortools.tools.string.ToolString;

/**
 * Writes the unemployment insurance (seguro-desemprego) request file of a termination, in fixed
 * columns: a header (00) with the company's CNPJ, one record (01) with the worker's CPF, PIS,
 * name, admission and dismissal dates, the pay of the last three months and the months worked,
 * and a trailer (99) with the number of records.
 */
public class SeguroDesempregoUtilities {

    public static void gerarArquivoSeguroDesemprego(File arquivo, Recisao recisao, HashMap dados) throws IOException {
        // The termination must have an employee; the employee's person and the company may be
        // absent and then give blank fields.
        Colaborador c = recisao.getColaborador();
        Pessoa p = c.getPessoa();
        // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, out of
        // shared state.
        Pessoa empresa = recisao.getEmpresa() != null ? recisao.getEmpresa().getPessoa() : null;
        SimpleDateFormat f = new SimpleDateFormat("ddMMyyyy");
        try (PrintWriter w = new PrintWriter(arquivo, StandardCharsets.ISO_8859_1.name())) {
            w.print("00" + num(empresa != null && empresa.getComplemento() != null ? empresa.getComplemento().getCnpj() : "", 14)
                    + alfa(empresa != null ? empresa.getNome() : "", 40) + "\r\n");
            // The worker's document is read from the person complement's getCnpj and kept to its
            // last 11 digits.
            w.print("01" + num(p != null && p.getComplemento() != null ? p.getComplemento().getCnpj() : "", 11)
                    + num(c.getNumeroPis(), 11) + alfa(p != null ? p.getNome() : "", 40)
                    + data(f, c.getDataAdmissao()) + data(f, recisao.getDataDemissao() != null ? recisao.getDataDemissao() : recisao.getDataAfastamento())
                    + valor(dados.get("SALARIO_3")) + valor(dados.get("SALARIO_2")) + valor(dados.get("SALARIO_1"))
                    + num(String.valueOf(dados.get("MESES_TRABALHADOS")), 2) + "\r\n");
            w.print("99" + num("1", 5) + "\r\n");
        }
    }

    private static String num(String s, int size) {
        String n = s == null ? "" : ToolString.onlyNumbers(s);
        return ToolString.completaZeros(n.length() > size ? n.substring(n.length() - size) : n, size, true);
    }

    private static String alfa(String s, int size) {
        String t = s == null ? "" : s.toUpperCase();
        return String.format("%-" + size + "s", t.length() > size ? t.substring(0, size) : t);
    }

    private static String data(SimpleDateFormat f, Date d) {
        return d != null ? f.format(d) : "00000000";
    }

    private static String valor(Object v) {
        double d = v instanceof Number ? ((Number) v).doubleValue() : 0.0;
        // Any Number works, such as Double, Integer or BigDecimal: 2500.5 becomes 250050 and is
        // then filled to ten positions.
        return ToolString.completaZeros(String.valueOf(Math.round(d * 100)), 10, true);
    }
}
