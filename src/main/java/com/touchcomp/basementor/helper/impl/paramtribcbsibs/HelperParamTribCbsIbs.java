/*
 * Builds a readable report of whether a CBS/IBS parameter fits a document. Each public method
 * first writes the shared checks for the validity dates and the company, then adds its own checks
 * and the document data. The report ends with a verdict found by searching the finished text for
 * the failure marker. Each criterion is one line marked [OK] or [FALHA], showing the parameter's
 * value (or "qualquer" when it is null) beside the document's value.
 */
package com.touchcomp.basementor.helper.impl.paramtribcbsibs;

import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Explains, criterion by criterion, whether a CBS/IBS tax parameter applies to a document.
 */
public class HelperParamTribCbsIbs {

    public String depurarParamNFe(ParamTribCbsIbsClass p, Date data, Empresa empresa, UnidadeFatCliente unidadeFatCliente, Produto produto,
            Object modeloDocFiscal, Cfop cfop) {
        if (p == null) {
            return "Nenhuma parametrizacao selecionada.";
        }
        StringBuilder sb = comuns(p, data, empresa);
        // A null CFOP on the parameter matches any document CFOP; otherwise equals decides.
        sb.append(linha("CFOP", p.getCfop() == null || p.getCfop().equals(cfop), p.getCfop(), cfop));
        // The model and the product are only printed, not checked, so they never affect the
        // verdict.
        sb.append("Modelo do documento: ").append(modeloDocFiscal).append("\nProduto: ")
                .append(produto != null ? produto.getIdentificador() + " - " + produto.getNome() : "").append('\n');
        return fim(sb);
    }

    public String depurarParamNFSe(ParamTribCbsIbsClass p, Date data, Object empresa, Object tomador, Object servico, Object modeloDocFiscal) {
        if (p == null) {
            return "Nenhuma parametrizacao selecionada.";
        }
        StringBuilder sb = comuns(p, data, empresa);
        // Passes only when the parameter has neither a fiscal model nor a CFOP. Its values print
        // as empty text, not as "qualquer", because they are non-null.
        sb.append(linha("Sem modelo fiscal/CFOP (servicos)", p.getModeloFiscal() == null && p.getCfop() == null, "", ""));
        sb.append("Modelo do documento: ").append(modeloDocFiscal).append("\nTomador: ").append(tomador).append("\nServico: ").append(servico).append('\n');
        return fim(sb);
    }

    private static StringBuilder comuns(ParamTribCbsIbsClass p, Date data, Object empresa) {
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        // A null date means the checks compare against, and print, today's date.
        Date d = data != null ? data : new Date();
        StringBuilder sb = new StringBuilder("Parametrizacao ").append(p).append("\n\n");
        // Both bounds include the document date. A start on the same day passes, because only a
        // start after the date fails; likewise the end fails only when it is before the date.
        sb.append(linha("Data inicial", p.getDataInicial() == null || !p.getDataInicial().after(d),
                p.getDataInicial() != null ? df.format(p.getDataInicial()) : "-", df.format(d)));
        sb.append(linha("Data final", p.getDataFinal() == null || !p.getDataFinal().before(d),
                p.getDataFinal() != null ? df.format(p.getDataFinal()) : "-", df.format(d)));
        // A null company on the parameter means any company; otherwise equals on the parameter's
        // company decides.
        sb.append(linha("Empresa", p.getEmpresa() == null || p.getEmpresa().equals(empresa), p.getEmpresa(), empresa));
        return sb;
    }

    private static String linha(String criterio, boolean ok, Object esperado, Object informado) {
        return (ok ? "[OK] " : "[FALHA] ") + criterio + ": parametrizacao=" + (esperado != null ? esperado : "qualquer")
                + ", documento=" + informado + "\n";
    }

    private static String fim(StringBuilder sb) {
        // A single [FALHA] line anywhere in the report makes the verdict negative.
        return sb.append(sb.indexOf("[FALHA]") >= 0 ? "\nA parametrizacao NAO se aplica." : "\nA parametrizacao se aplica.").toString();
    }
}
