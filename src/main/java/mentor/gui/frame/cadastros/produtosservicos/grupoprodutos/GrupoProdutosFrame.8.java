package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.CategoriaProdGrupoProdutos;
import com.touchcomp.basementor.model.vo.CategoriaProduto;
import com.touchcomp.basementor.model.vo.FichaTecGrupoProdutos;
import com.touchcomp.basementor.model.vo.GrupoProdutos;
import com.touchcomp.basementor.model.vo.GrupoProdutosGrupo;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.methods.TMethods;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ItemListener;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import javax.swing.JOptionPane;

import mentor.dao.DAOFactory;
import mentor.dao.impl.DaoCategoriaProduto;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.pcp.modelofichatecnica.ModeloFichaTecnicaObjFrame;
import mentor.service.Service;
import mentorcore.exceptions.ExceptionService;

public class GrupoProdutosFrame extends BasePanel implements ItemListener, OptionMenuClass {

    private TLogger logger = TLogger.get( GrupoProdutosFrame.class );
    private ModeloFichaTecnicaObjFrame pnlEspecificacoesTec;
    private ContatoTable tblCategorias;
    private ContatoTable tblGruposCaracteristicas;
    private ContatoTable tblProdutos;
    private ContatoTextField txtCodigoAuxiliar;

    private void inativarProdutos() {
        // Bulk changes are refused while the screen is in state 1.
        if (getCurrentState() != 1) {
            try {
                GrupoProdutos vo = (GrupoProdutos) currentObject;
                if (vo != null) {
                    int resp = DialogsHelper.showQuestion("Deseja inativar todos os produtos deste grupo?");
                    if (resp == JOptionPane.OK_OPTION) {
                        for (Produto produto : vo.getProdutos()) {
                            produto.setAtivo((short) 0);
                        }
                    }
                    // currentObject is replaced with the instance returned by the save, and the
                    // screen is then redrawn from it.
                    currentObject = Service.simpleSave(DAOFactory.getInstance().getDAOGrupoProdutos(), vo);
                    callCurrentObjectToScreen();
                    DialogsHelper.showInfo("Dados atualizados com sucesso.");
                } else {
                    DialogsHelper.showInfo("Primeiro, pesquise um Grupo de Produtos.");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showInfo("Nao foi possível salvar as alterações.");
            }
        } else {
            DialogsHelper.showError("O estado atual da tela não permite esse tipo de operação!");
        }
    }

    private void ativarProdutos() {
        if (getCurrentState() != 1) {
            try {
                GrupoProdutos vo = (GrupoProdutos) currentObject;
                if (vo != null) {
                    int resp = DialogsHelper.showQuestion("Deseja ativar todos os produtos deste grupo?");
                    if (resp == JOptionPane.OK_OPTION) {
                        for (Produto produto : vo.getProdutos()) {
                            // Setting ativo to 1 marks each product in the group as active,
                            // matching the 0 used when inactivating.
                            produto.setAtivo((short) 1);
                        }
                    }
                    currentObject = Service.simpleSave(DAOFactory.getInstance().getDAOGrupoProdutos(), vo);
                    callCurrentObjectToScreen();
                    DialogsHelper.showInfo("Dados atualizados com sucesso.");
                } else {
                    DialogsHelper.showInfo("Primeiro, pesquise um Grupo de Produtos.");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showInfo("Nao foi possível salvar as alterações.");
            }
        } else {
            DialogsHelper.showError("O estado atual da tela não permite esse tipo de operação!");
        }
    }

    private List<FichaTecGrupoProdutos> getFichaTecnicaGrupoProdutos(GrupoProdutos vo) {
        // Each technical-sheet row is linked to vo before the panel's list is returned.
        for (Object o : pnlEspecificacoesTec.getList()) {
            ((FichaTecGrupoProdutos) o).setGrupoProdutos(vo);
        }
        return pnlEspecificacoesTec.getList();
    }

    @Override
    public void print() throws ExceptionService {
    }

    @Override
    public void cloneObject() throws Exception {
        super.cloneObject();
        // The clone starts with no products and an empty auxiliary code.
        tblProdutos.clear();
        txtCodigoAuxiliar.clear();
    }

    private void adicionarCategorias() {
        List<CategoriaProduto> cats = finderLista(new DaoCategoriaProduto());
        List<CategoriaProdGrupoProdutos> added = tblCategorias.getObjects();
        // Looks for a principal only among rows already in the table, before any new ones are
        // added.
        Optional<CategoriaProdGrupoProdutos> principal = added.stream().filter(cp -> TMethods.isAffirmative(cp.getPrincipal())).findFirst();
        for (CategoriaProduto cat : cats) {
            // A category that is already in the table, by equals, is skipped, so running this
            // again adds no duplicates.
            Optional<CategoriaProdGrupoProdutos> found = added.stream().filter(i -> i.getCategoriaProduto().equals(cat)).findFirst();
            if (!found.isPresent()) {
                CategoriaProdGrupoProdutos p = new CategoriaProdGrupoProdutos();
                p.setCategoriaProduto(cat);
                // With no principal category yet, the first new one becomes principal
                if (TMethods.isNotNull(principal) && principal.isEmpty()) {
                    p.setPrincipal(EnumConstantsMentorSimNao.SIM.getValue());
                    // Clearing principal makes the check above fail from now on, so only the first
                    // category added in this call is marked principal.
                    principal = null;
                }
                tblCategorias.addRow(p);
            }
        }
    }

    /**
     * Renumbers the characteristic groups by their current table position, starting at 1. For
     * example, three rows get indices 1, 2 and 3. The repaint makes the table show the new values.
     */
    private void reordenarIndices() {
        List linhas = tblGruposCaracteristicas.getObjects();
        for (int i = 0; i < linhas.size(); i++) {
            GrupoProdutosGrupo l = (GrupoProdutosGrupo) linhas.get(i);
            l.setIndice(i + 1);
        }
        tblGruposCaracteristicas.repaint();
    }

    /**
     * Sorts the given list in place by indice and returns that same list. Every item must have a
     * non-null indice for compareTo to work.
     */
    private List<GrupoProdutosGrupo> ordenarListaItens(List<GrupoProdutosGrupo> itens) {
        Collections.sort(itens, new Comparator<GrupoProdutosGrupo>() {

            @Override
            public int compare(GrupoProdutosGrupo o1, GrupoProdutosGrupo o2) {
                Integer n1 = o1.getIndice();
                Integer n2 = o2.getIndice();
                return n1.compareTo(n2);
            }
        });
        return itens;
    }
}
