/*
 * Turns a dynamic observation template into editable text. setAndShowObservacao stores the
 * template and shows its description as the label. buildObs then takes the source object from the
 * ObjOBSDinamicaSource, looks up each token's property path on it, and writes the filled text into
 * the text area. setObservacaoTXT and getObservacaoTXT load and read the text directly, so typed
 * edits are kept until buildObs runs again.
 */
package mentor.gui.frame.cadastros.objectobsdinamica;

import com.touchcomp.basementor.model.vo.ObjectObsDinamica;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.model.string.StringToken;
import com.touchcomp.basementortools.tools.string.ToolString;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTextArea;
import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Observation of a document built from a dynamic observation template: each @path@ token of the
 * template is replaced by that property of the source object (for example @numero@ or
 * @tomador.nome@), and the result stays editable in the text area.
 */
public class ObjectObsDinamicaPanelFrame extends ContatoPanel {

    private static final TLogger logger = TLogger.get(ObjectObsDinamicaPanelFrame.class);

    /**
     * The screen whose current document fills the template's tokens.
     */
    public interface ObjOBSDinamicaSource {

        Object getSourceToBuildObs();
    }

    /**
     * Template in use; when null, or when it has no content, buildObs does nothing.
     */
    private ObjectObsDinamica observacao;
    private ObjOBSDinamicaSource objOBSDinamicaSource;
    private final ContatoLabel lblObservacao = new ContatoLabel();
    private final ContatoTextArea txtObservacao = new ContatoTextArea();

    public ObjectObsDinamicaPanelFrame() {
        setLayout(new BorderLayout());
        txtObservacao.setLineWrap(true);
        txtObservacao.setWrapStyleWord(true);
        txtObservacao.setRows(5);
        add(lblObservacao, BorderLayout.NORTH);
        add(new ContatoScrollPane(txtObservacao), BorderLayout.CENTER);
    }

    public void setAndShowObservacao(ObjectObsDinamica observacao) {
        this.observacao = observacao;
        // A single space rather than empty text keeps the label's row from collapsing when there
        // is no description.
        lblObservacao.setText(observacao != null && observacao.getDescricao() != null ? observacao.getDescricao() : " ");
    }

    public ObjectObsDinamica getObservacao() {
        return observacao;
    }

    public void setObjOBSDinamicaSource(ObjOBSDinamicaSource source) {
        this.objOBSDinamicaSource = source;
    }

    public String getObservacaoTXT() {
        return txtObservacao.getText();
    }

    public void setObservacaoTXT(Object texto) {
        // A null value clears the area; any other object is shown through its toString text.
        txtObservacao.setText(texto != null ? texto.toString() : "");
    }

    /**
     * Fills the template with the source's values and shows the text; a token whose property
     * does not exist or is empty is left blank.
     */
    public void buildObs() {
        // Without a template the area keeps whatever text it already had.
        if (observacao == null || observacao.getConteudo() == null) {
            return;
        }
        // With no source set, or a source returning null, every token gets a null value.
        Object source = objOBSDinamicaSource != null ? objOBSDinamicaSource.getSourceToBuildObs() : null;
        Map<String, Object> valores = new HashMap<>();
        // A token used more than once maps to the same key, so its value is looked up again and
        // the map keeps one entry.
        for (StringToken t : ToolString.getReplaceTokens(observacao.getConteudo())) {
            valores.put(t.getChave(), getValor(source, t.getChave()));
        }
        // Replaces the whole text area, discarding anything the user typed since the last build.
        setObservacaoTXT(ToolString.build(observacao.getConteudo(), valores));
    }

    private Object getValor(Object source, String caminho) {
        if (source == null) {
            return null;
        }
        try {
            // getNestedProperty follows a dotted path through getters, so tomador.nome reads
            // getTomador().getNome().
            return PropertyUtils.getNestedProperty(source, caminho);
        } catch (Exception ex) {
            logger.debug("Propriedade " + caminho + " nao encontrada para a observacao: " + ex.getMessage());
            return null;
        }
    }
}
