/*
 * Builds the source of a Java class as text and writes it to a file the user picks. The qualified
 * name comes from the class package of the BI's class code, or else from its description. It is
 * split into package and simple name, and the simple name also names the file. The generated
 * method, named by ServiceBuildBusinessIntelligenceImpl.METODO_CLASSE_JAVA, reads ID_EMPRESA and
 * one local per additional data item from its parameter map, then returns a list with one sample
 * row. Nothing is written if the file choice is cancelled.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar;

import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.DadoAdicionalBI;
import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.ServiceBuildBusinessIntelligenceImpl;
import com.touchcomp.basementortools.tools.file.ToolFile;

import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.io.File;
import java.util.List;

import mentor.gui.dialogs.DialogsHelper;

/**
 * Writes the starting source of the Java class of a BI into a file the user chooses: the class
 * named on the screen, with the method the BI runs and one variable for each additional data item
 * of the BI.
 */
public class AuxGerarTemplateBICode {

    public void gerarBI(BusinessIntelligence bi) throws ExceptionIO {
        String nome = bi.getBusinessJavaClassCode() != null ? bi.getBusinessJavaClassCode().getClassPackage() : null;
        if (nome == null || nome.trim().isEmpty()) {
            // Fallback example: the description "Vendas por Mês" loses every character outside
            // A-Z, a-z and 0-9, giving "BIVendasporMs". A null description gives "BINovo".
            nome = "BI" + (bi.getDescricao() != null ? bi.getDescricao().replaceAll("[^A-Za-z0-9]", "") : "Novo");
        }
        nome = nome.trim();
        // Example: "com.x.RelVendas" gives package "com.x" and class "RelVendas". A name with no
        // dot gives no package line, and the whole name is the class, because lastIndexOf returns
        // -1 and substring then starts at 0.
        String pacote = nome.contains(".") ? nome.substring(0, nome.lastIndexOf('.')) : null;
        String classe = nome.substring(nome.lastIndexOf('.') + 1);
        File f = ContatoFileChooserUtilities.getDirectoryAndFileToSave(classe + ".java");
        if (f == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (pacote != null) {
            sb.append("package ").append(pacote).append(";\n\n");
        }
        sb.append("import java.util.ArrayList;\nimport java.util.LinkedHashMap;\nimport java.util.List;\nimport java.util.Map;\n\n");
        sb.append("import org.hibernate.Session;\n\n");
        sb.append("/**\n * BI: ").append(bi.getDescricao()).append("\n */\n");
        sb.append("public class ").append(classe).append(" {\n\n");
        sb.append("    public List<Map<String, Object>> ").append(ServiceBuildBusinessIntelligenceImpl.METODO_CLASSE_JAVA)
                .append("(Session session, Map<String, Object> parametros) {\n");
        sb.append("        Object idEmpresa = parametros.get(\"ID_EMPRESA\");\n");
        appendParametros(sb, bi.getDadosAdicionalBI());
        sb.append("        List<Map<String, Object>> registros = new ArrayList<>();\n");
        sb.append("        // Leia os dados com a sessao (session.createQuery / createSQLQuery) e adicione um mapa por linha.\n");
        sb.append("        Map<String, Object> linha = new LinkedHashMap<>();\n");
        sb.append("        linha.put(\"ID_EMPRESA\", idEmpresa);\n");
        sb.append("        registros.add(linha);\n");
        sb.append("        return registros;\n    }\n}\n");
        ToolFile.writeStringInFile(f, sb.toString());
        DialogsHelper.showInfo("Classe gerada em " + f.getAbsolutePath());
    }

    /**
     * Writes locals depth-first: each item's local comes before those of its children, through the
     * recursion on getDadoAdicionalBIFilhos. The variable name lowercases the description, turns
     * every other character into an underscore, and adds "p" when it starts with a digit, so "2
     * Data Inicial" becomes "p2_data_inicial". The map key stays the original description.
     */
    private void appendParametros(StringBuilder sb, List<DadoAdicionalBI> dados) {
        for (DadoAdicionalBI d : dados) {
            String var = d.getDescricaoParametro().toLowerCase().replaceAll("[^a-z0-9]", "_");
            sb.append("        Object ").append(Character.isDigit(var.charAt(0)) ? "p" + var : var)
                    .append(" = parametros.get(\"").append(d.getDescricaoParametro()).append("\");\n");
            appendParametros(sb, d.getDadoAdicionalBIFilhos());
        }
    }
}
